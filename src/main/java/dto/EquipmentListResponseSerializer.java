/*
 * Converts EquipmentListResponseDto to and from two optional properties, a data list and a total
 * count. Each item in data is handled by the serializer built from EquipmentSerializer.INSTANCE
 * and stored in EquipmentListResponseDto.serializers[0], which this class reuses for writing,
 * reading and childSerializers. The mask constructor it calls performs no required-field check, so
 * input with neither property yields i5.t_2.g and a total of 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Serializer for {@link EquipmentListResponseDto}.
 *
 * Serialization shape (deterministic field order):
 * ```json
 * {
 *   "data": [ { ...equipment_a }, { ...equipment_b } ],
 *   "total": 42
 * }
 * ```
 *
 * Both fields are optional (mapped to empty list / 0 when absent).
 */
public final class EquipmentListResponseSerializer
    implements S5.C_2 {

    /**
     * Declared before the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final EquipmentListResponseSerializer INSTANCE = new EquipmentListResponseSerializer();
    private static final Q5.g_2 descriptor;

    static {
        S5.d0_2 serialDescriptor =
            new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentListResponseDto", INSTANCE, 2);
        serialDescriptor.m("data", true); // optional
        serialDescriptor.m("total", true); // optional
        descriptor = serialDescriptor;
    }

    private EquipmentListResponseSerializer() {}

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentListResponseDto) value);
    }

    public final void serialize(R5.d_2 encoder, EquipmentListResponseDto value) {
        R5.b_2 composite = encoder.c(descriptor);
        EquipmentListResponseDto$Companion companion = EquipmentListResponseDto.Companion;
        // data is written when it differs from i5.t_2.g, the value the DTO assigns when bit 0 is
        // clear, or when composite.v(descriptor) returns true; a skipped list therefore reads back
        // as i5.t_2.g.
        if (composite.v(descriptor)
            || !v5.p_2.a(value.data, i5.t_2.g)
        )
            composite.y(
                descriptor, 0,
                EquipmentListResponseDto.serializers[0],
                value.data
            );
        // A total of 0 is skipped for the same reason, since the DTO also falls back to 0 when bit
        // 1 is clear.
        if (composite.v(descriptor) || value.total != 0)
            composite.r(1, value.total, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final EquipmentListResponseDto deserialize(R5.c_2 decoder) {
        R5.a_2 composite = decoder.c(descriptor);
        KSerializer[] serializers = EquipmentListResponseDto.serializers;
        List dataVal = null;
        boolean loop = true;
        // Bit n is set once the property with index n was read
        int seen = 0;
        // Input holding only data gives seen = 1, so this starting value is not used and the
        // constructor sets total to 0 itself.
        int totalVal = 0;
        while (loop) {
            int idx = composite.C(descriptor);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    dataVal =
                        (List) composite.r(descriptor, 0, serializers[0], dataVal);
                    seen |= 1;
                    break;
                case 1:
                    totalVal = composite.e(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new U5.o_2(idx);
            }
        }
        composite.b(descriptor);
        // The constructor takes total before data, the reverse of index order; swapping these
        // arguments would not compile, because one is an int and the other a List.
        return new EquipmentListResponseDto(seen, totalVal, dataVal);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 reuses the stored list serializer so every path agrees on it, and index 1 uses
        // S5.J_2.a for the int total.
        return new KSerializer[]{EquipmentListResponseDto.serializers[0], S5.J_2.a};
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
