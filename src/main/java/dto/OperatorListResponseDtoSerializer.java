/*
 * Reads and writes OperatorListResponseDto as two elements, data at index 0 and total at index 1.
 * deserialize collects whichever elements arrive, marks them in seenMask and leaves the defaults
 * to the DTO's masked constructor. serialize leaves out each element while it equals that same
 * default, unless compositeEncoder.v returns true.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.OperatorListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class OperatorListResponseDtoSerializer implements S5.C_2 {
    public static final OperatorListResponseDtoSerializer INSTANCE = new OperatorListResponseDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.OperatorListResponseDto", INSTANCE, 2);
        pluginDescriptor.m("data", true);
        pluginDescriptor.m("total", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (OperatorListResponseDto) value);
    }

    @Override
    public final OperatorListResponseDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = OperatorListResponseDtoSerializer.descriptor;
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // deserialize, serialize and childSerializers all take the data serializer from slot 0 of
        // this shared array, so list element handling is defined in one place.
        KSerializer[] serializers = OperatorListResponseDto.itemSerializers;
        boolean running = true;
        List list = null;
        // total starts at 0 and list at null; neither value matters when its bit stays clear,
        // since the constructor then puts in its own defaults.
        int total = 0;
        int seenMask = 0;
        while(running) {
            int index = compositeDecoder.C(serialDescriptor);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                list = (List)compositeDecoder.r(serialDescriptor, 0, serializers[0], list);
                seenMask |= 1;
            }
            else {
                // Any index other than -1, 0 or 1 throws U5.o_2 with that index.
                if(index != 1) {
                    throw new U5.o_2(index);
                }
                total = compositeDecoder.e(serialDescriptor, 1);
                seenMask |= 2;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new OperatorListResponseDto(seenMask, total, list);
    }

    public final void serialize(R5.d_2 encoder, OperatorListResponseDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = OperatorListResponseDtoSerializer.descriptor;
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        OperatorListResponseDto$Companion companion = OperatorListResponseDto.Companion;
        // For example, a value whose data equals i5.t_2.g and whose total is 0 writes no elements;
        // decoding that yields seenMask 0, and the constructor restores both defaults.
        if(compositeEncoder.v(serialDescriptor) || !v5.p_2.a(value.data, i5.t_2.g)) {
            compositeEncoder.y(serialDescriptor, 0, OperatorListResponseDto.itemSerializers[0], value.data);
        }
        if(compositeEncoder.v(serialDescriptor) || value.total != 0) {
            compositeEncoder.r(1, value.total, serialDescriptor);
        }
        compositeEncoder.b(serialDescriptor);
    }

    private OperatorListResponseDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // S5.J_2.a covers total at index 1, in place of the null slot in itemSerializers.
        return new KSerializer[]{OperatorListResponseDto.itemSerializers[0], S5.J_2.a};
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
