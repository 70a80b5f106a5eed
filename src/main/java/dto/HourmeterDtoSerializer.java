/*
 * Converts HourmeterDto to and from a two-element structure whose descriptor, built by the static
 * block, marks both elements true. deserialize reads by index until -1 and builds a bit mask of
 * which elements arrived; the DTO constructor then nulls out any absent field. serialize writes a
 * field only when it is non-null or when v on the structure returns true, so a null field is
 * normally left out.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class HourmeterDtoSerializer implements S5.C_2 {
    public static final HourmeterDtoSerializer INSTANCE;
    public static final int $stable;

    private static final Q5.g_2 descriptor;

    @Override
    public void serialize(final R5.d_2 encoder, final Object value) {
        this.serialize(encoder, (HourmeterDto) value);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return HourmeterDtoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are wrapped with getNullable, so a null reading or timestamp is allowed in
        // either direction.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(S5.t_2.a), BuiltinSerializersKt.getNullable(S5.p0_2.a) };
    }

    @Override
    public final HourmeterDto deserialize(final R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        final R5.a_2 beginStructure = decoder.c(HourmeterDtoSerializer.descriptor);
        boolean reading = true;
        int seen = 0;
        Double lastReadingHours = null;
        String lastReadingAt = null;

        while (reading) {
            final int index = beginStructure.C(HourmeterDtoSerializer.descriptor);
            if (index != -1) {
                if (index == 0) {
                    // Index 0 is the Double and is decoded with S5.t_2.a, the same serializer
                    // named at index 0 of childSerializers and used in serialize.
                    lastReadingHours = (Double)beginStructure.d(HourmeterDtoSerializer.descriptor, 0, S5.t_2.a, lastReadingHours);
                    seen |= 0x1;
                } else {
                    if (index != 1) {
                        // An index outside -1, 0 and 1 stops decoding with U5.o_2.
                        throw new U5.o_2(index);
                    }
                    lastReadingAt = (String)beginStructure.d(HourmeterDtoSerializer.descriptor, 1, S5.p0_2.a, lastReadingAt);
                    seen |= 0x2;
                }
            } else {
                reading = false;
            }
        }

        beginStructure.b(HourmeterDtoSerializer.descriptor);
        // Fields the loop never saw also stay null in the locals, so the mask and the values
        // agree.
        return new HourmeterDto(seen, lastReadingHours, lastReadingAt);
    }

    public final void serialize(final R5.d_2 encoder, final HourmeterDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        final Q5.g_2 descriptor = HourmeterDtoSerializer.descriptor;
        final R5.b_2 beginStructure = encoder.c(descriptor);
        if (beginStructure.v(descriptor) || value.lastReadingHours != null) {
            beginStructure.d(descriptor, 0, S5.t_2.a, value.lastReadingHours);
        }
        if (beginStructure.v(descriptor) || value.lastReadingAt != null) {
            beginStructure.d(descriptor, 1, S5.p0_2.a, value.lastReadingAt);
        }
        beginStructure.b(descriptor);
    }

    static {
        INSTANCE = new HourmeterDtoSerializer();
        $stable = 8;
        // Count 2 matches the two m calls.
        final S5.d0_2 classDescriptorBuilder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.HourmeterDto", HourmeterDtoSerializer.INSTANCE, 2);
        classDescriptorBuilder.m("lastReadingHours", true);
        classDescriptorBuilder.m("lastReadingAt", true);
        descriptor = classDescriptorBuilder;
    }

    private HourmeterDtoSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
