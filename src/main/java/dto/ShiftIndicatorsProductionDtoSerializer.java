/*
 * Converts the production indicator pair to and from a structured format with two nullable double
 * elements, value at index 0 and goal at 1. Deserialize gathers both and a presence mask for the
 * DTO's mask constructor, and serialize writes only the elements that pass its checks. One
 * instance is created at class load.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShiftIndicatorsProductionDtoSerializer implements S5.C_2 {
    public static final int $stable;
    public static final ShiftIndicatorsProductionDtoSerializer INSTANCE;
    private static final Q5.g_2 descriptor;

    static {
        ShiftIndicatorsProductionDtoSerializer shiftIndicatorsProductionDtoSerializer = new ShiftIndicatorsProductionDtoSerializer();
        INSTANCE = shiftIndicatorsProductionDtoSerializer;
        $stable = 8;
        // The count of 2 matches the two registrations. Both are registered with true, which fits
        // fields that the DTO nulls when absent.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsProductionDto", shiftIndicatorsProductionDtoSerializer, 2);
        generatedDescriptor.m("value", true);
        generatedDescriptor.m("goal", true);
        descriptor = generatedDescriptor;
    }

    private ShiftIndicatorsProductionDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        S5.t_2 doubleSerializer = S5.t_2.a;
        // Both slots wrap the same double serializer with getNullable, so a null value or goal
        // round-trips.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final ShiftIndicatorsProductionDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        Double value = null;
        Double goal = null;
        boolean reading = true;
        // One bit per element that was present in the input
        int seenMask = 0;
        // An if-chain replaces the switch used elsewhere. -1 ends the loop, 0 and 1 store a field
        // and set bit 1 or 2, and any other index throws. An empty input leaves seenMask at 0 and
        // both fields null.
        while (reading) {
            int index = compositeDecoder.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed back in, so a repeated element receives the
                // earlier value.
                value = (Double) compositeDecoder.d(serialDescriptor, 0, S5.t_2.a, value);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new U5.o_2(index);
                }
                goal = (Double) compositeDecoder.d(serialDescriptor, 1, S5.t_2.a, goal);
                seenMask |= 2;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // An input holding only goal yields seenMask 2, so value becomes null.
        return new ShiftIndicatorsProductionDto(seenMask, value, goal);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ShiftIndicatorsProductionDto) value);
    }

    public final void serialize(R5.d_2 encoder, ShiftIndicatorsProductionDto dto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", dto);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // Null optional elements are skipped unless the encoder asks for them
        if (compositeEncoder.v(serialDescriptor) || dto.value != null) {
            compositeEncoder.d(serialDescriptor, 0, S5.t_2.a, dto.value);
        }
        if (compositeEncoder.v(serialDescriptor) || dto.goal != null) {
            compositeEncoder.d(serialDescriptor, 1, S5.t_2.a, dto.goal);
        }
        // With both fields null, and unless the checks above pass, no element is written between
        // this call and encoder.c.
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The class has no type parameters.
        return S5.b0_2.b;
    }
}
