/*
 * Reads and writes EquipmentTypeListResponseDto, which has a single optional field, data, through
 * one shared instance. Decoding reads index 0 as a list using
 * EquipmentTypeListResponseDto.serializers[0] and passes a one-bit mask to the DTO constructor.
 * Encoding writes data only when v5.p_2.a finds it unequal to i5.t_2.g or output.v returns true.
 * childSerializers reuses the same slot-0 serializer.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentTypeListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class EquipmentTypeListResponseDtoSerializer implements S5.C_2 {

    public static final EquipmentTypeListResponseDtoSerializer INSTANCE = new EquipmentTypeListResponseDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentTypeListResponseDto", INSTANCE, 1);
        // data is the only entry, at index 0. The count 1 passed above must match.
        pluginDescriptor.m("data", true);
        descriptor = pluginDescriptor;
    }

    private EquipmentTypeListResponseDtoSerializer() {
    }

    @Override
    public final EquipmentTypeListResponseDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        KSerializer[] fieldSerializers = EquipmentTypeListResponseDto.serializers;
        boolean reading = true;
        // A value of 0 means data never appeared in the input, and 1 means it was read at least
        // once.
        int seenFields = 0;
        List list = null;
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than -1 or 0 throws U5.o_2 carrying that index.
                if (index != 0) {
                    throw new U5.o_2(index);
                }
                list = (List) input.r(serialDescriptor, 0, fieldSerializers[0], list);
                // This is assigned rather than OR-ed; with one field the result is the same value
                // 1.
                seenFields = 1;
            }
        }
        input.b(serialDescriptor);
        return new EquipmentTypeListResponseDto(seenFields, list);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentTypeListResponseDto) value);
    }

    public final void serialize(R5.d_2 encoder, EquipmentTypeListResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        EquipmentTypeListResponseDto$Companion companion = EquipmentTypeListResponseDto.Companion;
        // data equal to i5.t_2.g is left out unless output.v returns true; any other list is
        // written.
        if (output.v(serialDescriptor) || !v5.p_2.a(value.data, i5.t_2.g)) {
            output.y(serialDescriptor, 0, EquipmentTypeListResponseDto.serializers[0], value.data);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is reused directly, without a nullable wrapper.
        return new KSerializer[]{EquipmentTypeListResponseDto.serializers[0]};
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
