/*
 * Reads and writes SelfPairingResponseDto and hands the nested pairing object to
 * SelfPairingDtoSerializer.INSTANCE in both directions. Decoding reads index 0, sets bit 1 and
 * passes the mask to the SelfPairingResponseDto constructor. Encoding leaves out a null pairing
 * unless output.v returns true. childSerializers reports the nested serializer wrapped nullable.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SelfPairingResponseDtoSerializer implements S5.C_2 {

    public static final SelfPairingResponseDtoSerializer INSTANCE = new SelfPairingResponseDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.SelfPairingResponseDto", INSTANCE, 1);
        pluginDescriptor.m("pairing", true);
        descriptor = pluginDescriptor;
    }

    private SelfPairingResponseDtoSerializer() {
    }

    @Override
    public final SelfPairingResponseDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        // This stays null when the input has no pairing. Bit 1 then stays clear and the
        // constructor stores null.
        SelfPairingDto selfPairingDto = null;
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than -1 or 0 throws U5.o_2 carrying that index.
                if (index != 0) {
                    throw new U5.o_2(index);
                }
                selfPairingDto = (SelfPairingDto) input.d(serialDescriptor, 0, SelfPairingDtoSerializer.INSTANCE, selfPairingDto);
                seenFields |= 1;
            }
        }
        input.b(serialDescriptor);
        return new SelfPairingResponseDto(seenFields, selfPairingDto);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (SelfPairingResponseDto) value);
    }

    public final void serialize(R5.d_2 encoder, SelfPairingResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // A non-null pairing is always written through the nested serializer; a null one only when
        // output.v returns true.
        if (output.v(serialDescriptor) || value.pairing != null) {
            output.d(serialDescriptor, 0, SelfPairingDtoSerializer.INSTANCE, value.pairing);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer is wrapped nullable because pairing can be null in both directions.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SelfPairingDtoSerializer.INSTANCE)};
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
