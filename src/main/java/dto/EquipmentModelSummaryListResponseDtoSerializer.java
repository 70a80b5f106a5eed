/*
 * Converts EquipmentModelSummaryListResponseDto through a two-element descriptor in which both
 * elements are optional. deserialize reads data with input.r and total with input.e, tracks which
 * ones appeared in seenFields, and lets the DTO constructor supply the defaults. serialize omits
 * an element equal to its default unless output.v returns true.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentModelSummaryListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class EquipmentModelSummaryListResponseDtoSerializer implements S5.C_2 {
    public static final EquipmentModelSummaryListResponseDtoSerializer INSTANCE;
    public static final int $stable = 8;
    private static final Q5.g_2 descriptor;

    static {
        EquipmentModelSummaryListResponseDtoSerializer equipmentModelSummaryListResponseDtoSerializer = new EquipmentModelSummaryListResponseDtoSerializer();
        INSTANCE = equipmentModelSummaryListResponseDtoSerializer;
        // Element names in declaration order; true marks an optional element.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentModelSummaryListResponseDto", equipmentModelSummaryListResponseDtoSerializer, 2);
        // Both elements are optional, and the DTO constructor supplies their defaults.
        generatedDescriptor.m("data", true);
        generatedDescriptor.m("total", true);
        descriptor = generatedDescriptor;
    }

    private EquipmentModelSummaryListResponseDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers;
        serializers = EquipmentModelSummaryListResponseDto.dataSerializers;
        // data uses the non-nullable list serializer from slot 0, and total uses S5.J_2.a.
        return new KSerializer[]{serializers[0], S5.J_2.a};
    }

    @Override
    public EquipmentModelSummaryListResponseDto deserialize(R5.c_2 decoder) {
        KSerializer[] serializers;
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        serializers = EquipmentModelSummaryListResponseDto.dataSerializers;
        List data = null;
        int total = 0;
        boolean reading = true;
        int seenFields = 0;
        // Reads elements until the decoder reports -1 for the end of the structure.
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Unlike the other serializers shown, data is read with input.r, passing the
                // current local as the previous value.
                data = (List) input.r(serialDescriptor, 0, serializers[0], data);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new U5.o_2(index);
                }
                // total is read as a primitive int with input.e.
                total = input.e(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        input.b(serialDescriptor);
        // The constructor takes total before data, the reverse of element order.
        return new EquipmentModelSummaryListResponseDto(seenFields, total, data);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentModelSummaryListResponseDto) value);
    }

    public void serialize(R5.d_2 encoder, EquipmentModelSummaryListResponseDto value) {
        KSerializer[] serializers;
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        EquipmentModelSummaryListResponseDto$Companion companion = EquipmentModelSummaryListResponseDto.Companion;
        serializers = EquipmentModelSummaryListResponseDto.dataSerializers;
        // Elements are written when they differ from their default or the format asks for defaults.
        if (output.v(serialDescriptor) || !v5.p_2.a(value.data, i5.t_2.g)) {
            output.y(serialDescriptor, 0, serializers[0], value.data);
        }
        if (output.v(serialDescriptor) || value.total != 0) {
            // Here the index comes first and the descriptor last, unlike the A and d calls.
            output.r(1, value.total, serialDescriptor);
        }
        output.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
