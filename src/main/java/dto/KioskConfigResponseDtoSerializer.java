/*
 * Converts KioskConfigResponseDto, which holds a single optional kioskExitPin string, to and from
 * a one-element structure marked true in the descriptor. deserialize accepts only index 0 or the
 * -1 end marker. serialize writes the pin only when it is non-null or when v on the structure
 * returns true.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class KioskConfigResponseDtoSerializer implements S5.C_2 {
    public static final KioskConfigResponseDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (KioskConfigResponseDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return KioskConfigResponseDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single element is nullable, so a null pin can be written and read.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(S5.p0_2.a) };
    }

    @Override
    public final KioskConfigResponseDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        final R5.a_2 beginStructure = decoder.c(KioskConfigResponseDtoSerializer.descriptor);
        boolean reading = true;
        String kioskExitPin = null;
        int seen = 0;

        while (reading) {
            final int index = beginStructure.C(KioskConfigResponseDtoSerializer.descriptor);
            if (index != -1) {
                // Any index other than 0 fails with U5.o_2, since the structure has one element.
                if (index != 0) {
                    throw new U5.o_2(index);
                }
                kioskExitPin = (String)beginStructure.d(KioskConfigResponseDtoSerializer.descriptor, 0, S5.p0_2.a, kioskExitPin);
                // With one element, setting the mask to 1 gives the same result as setting bit 0.
                seen = 1;
            } else {
                reading = false;
            }
        }
        beginStructure.b(KioskConfigResponseDtoSerializer.descriptor);
        // The value comes before the mask here, the reverse of the mask-first constructors
        // elsewhere in this document.
        return new KioskConfigResponseDto(kioskExitPin, seen);
    }

    public final void serialize(final R5.d_2 encoder, final KioskConfigResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = KioskConfigResponseDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        if (beginStructure.v(descriptor) || value.kioskExitPin != null) {
            beginStructure.d(descriptor, 0, S5.p0_2.a, value.kioskExitPin);
        }
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new KioskConfigResponseDtoSerializer();
        $stable = 8;
        // Count 1 matches the single m call below.
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.KioskConfigResponseDto", KioskConfigResponseDtoSerializer.INSTANCE, 1);
        classDescriptorBuilder.m("kioskExitPin", true);
        descriptor = classDescriptorBuilder;
    }

    private KioskConfigResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
