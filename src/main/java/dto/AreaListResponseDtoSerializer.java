/*
 * Converts AreaListResponseDto to and from a two-field structure, with data at index 0 and total
 * at index 1. The descriptor is built once in the static block and flags both fields true.
 * deserialize reads field indices until it gets -1, records each field it sees as a bit in mask,
 * and passes the mask to the DTO constructor, which supplies defaults for unset bits. serialize
 * writes a field only when output.v(desc) is true or the value differs from that constructor
 * default, so an omitted field decodes back to the same default.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.AreaListResponseDto$Companion;

import java.util.List;

public final class AreaListResponseDtoSerializer implements S5.C_2 {
    public static final int $stable = 8;
    public static final AreaListResponseDtoSerializer INSTANCE = new AreaListResponseDtoSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // The order of these calls fixes the indices used in deserialize and serialize. The true
        // flag matches the constructor, which gives both fields a fallback value.
        S5.d0_2 builder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.AreaListResponseDto", INSTANCE, 2);
        builder.m("data", true);
        builder.m("total", true);
        descriptor = builder;
    }

    private AreaListResponseDtoSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The order must follow the descriptor: the list serializer for data, then S5.J_2.a for
        // total.
        return new kotlinx.serialization.KSerializer[]{AreaListResponseDto.serializers[0], S5.J_2.a};
    }

    @Override
    public AreaListResponseDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        kotlinx.serialization.KSerializer[] serializers = AreaListResponseDto.serializers;
        int mask = 0;
        List list = null;
        boolean reading = true;
        int total = 0;
        while (reading) {
            // Fields may arrive in any order, and each known index sets its own bit. For example,
            // if only total is present the mask is 2, so data falls back to its default.
            int index = input.C(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                list = (List) input.r(desc, 0, serializers[0], list);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding by throwing U5.o_2 with that
                    // index.
                    throw new U5.o_2(index);
                }
                total = input.e(desc, 1);
                mask |= 2;
            }
        }
        input.b(desc);
        return new AreaListResponseDto(mask, total, list);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridges the untyped interface method; a value of another type fails the cast with
        // ClassCastException.
        serialize(encoder, (AreaListResponseDto) value);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, AreaListResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        AreaListResponseDto$Companion companion = AreaListResponseDto.Companion;
        boolean encodeData = output.v(desc);
        List list = value.data;
        // The list is written when encodeData is set or it differs from i5.t_2.g, the
        // constructor's default for data.
        if (encodeData || !v5.p_2.a(list, i5.t_2.g)) {
            output.y(desc, 0, AreaListResponseDto.serializers[0], list);
        }
        boolean encodeTotal = output.v(desc);
        int total = value.total;
        // total follows the same rule, with 0 as its default. Note that output.r takes the index
        // before the value.
        if (encodeTotal || total != 0) {
            output.r(1, total, desc);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
