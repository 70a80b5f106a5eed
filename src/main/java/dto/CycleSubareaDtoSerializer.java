/*
 * Converts CycleSubareaDto to and from a nine-element form, using one shared instance and a static
 * descriptor. deserialize takes element indices in whatever order the decoder yields them, stores
 * each value in a local and sets the matching mask bit. It then passes everything to the mask
 * constructor, which applies defaults and demands subareaId. serialize always writes subareaId and
 * skips any other field equal to the constructor's default unless output.v(descriptor) returns
 * true, so a skipped field decodes back to the same value. The descriptor registration order,
 * childSerializers, the switch and the write calls all share one index numbering.
 */
package dto;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CycleSubareaDtoSerializer implements S5.C_2 {
    public static final CycleSubareaDtoSerializer INSTANCE;
    private static final Q5.g_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final kotlinx.serialization.KSerializer[] serializers = CycleSubareaDto.serializers;
        return new kotlinx.serialization.KSerializer[] {
            S5.p0_2.a,
            S5.J_2.a,
            S5.f.a,
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            BuiltinSerializersKt.getNullable(S5.p0_2.a),
            serializers[8]
        };
    }
    
    @Override
    public final CycleSubareaDto deserialize(final R5.c_2 decoder) {
        final Q5.g_2 descriptor = getDescriptor();
        final R5.a_2 input = decoder.c(descriptor);
        final kotlinx.serialization.a_2[] serializers = CycleSubareaDto.serializers;
        // Reference locals stay null until their element is read. The constructor decides which
        // ones to keep from mask, not from these values.
        List destinations = null;
        String subareaId = null;
        String subareaVersionId = null;
        String name = null;
        String parentAreaId = null;
        String materialId = null;
        String materialName = null;
        boolean reading = true;
        // Bit n is set when element n is read. Example: reading elements 0, 2 and 8 gives 1 | 4 |
        // 256 = 261.
        int mask = 0;
        int ordinal = 0;
        boolean isDefault = false;
        while (reading) {
            // An index of -1 ends the loop, and any index outside 0 to 8 throws U5.o_2.
            final int index = input.C(descriptor);
            switch (index) {
                default: {
                    throw new U5.o_2(index);
                }
                case 8: {
                    // The current destinations value is passed in as the previous value for
                    // element 8.
                    destinations = (List)input.r(descriptor, 8, serializers[8], destinations);
                    mask |= 256;
                    continue;
                }
                case 7: {
                    materialName = (String)input.d(descriptor, 7, S5.p0_2.a, materialName);
                    mask |= 128;
                    continue;
                }
                case 6: {
                    materialId = (String)input.d(descriptor, 6, S5.p0_2.a, materialId);
                    mask |= 64;
                    continue;
                }
                case 5: {
                    parentAreaId = (String)input.d(descriptor, 5, S5.p0_2.a, parentAreaId);
                    mask |= 32;
                    continue;
                }
                case 4: {
                    name = (String)input.d(descriptor, 4, S5.p0_2.a, name);
                    mask |= 16;
                    continue;
                }
                case 3: {
                    subareaVersionId = (String)input.d(descriptor, 3, S5.p0_2.a, subareaVersionId);
                    mask |= 8;
                    continue;
                }
                case 2: {
                    isDefault = input.q(descriptor, 2);
                    mask |= 4;
                    continue;
                }
                case 1: {
                    ordinal = input.e(descriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 0: {
                    subareaId = input.u(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                case -1: {
                    reading = false;
                    continue;
                }
            }
        }
        // The structure is closed before construction, so the constructor's subareaId check runs
        // only after the whole input has been consumed.
        input.b(descriptor);
        return new CycleSubareaDto(mask, subareaId, ordinal, isDefault, subareaVersionId, name, parentAreaId, materialId, materialName, destinations);
    }
    
    @Override
    public final Q5.g_2 getDescriptor() {
        return CycleSubareaDtoSerializer.descriptor;
    }
    
    @Override
    public void serialize(final R5.d_2 encoder, final Object o) {
        serialize(encoder, (CycleSubareaDto)o);
    }

    public final void serialize(final R5.d_2 encoder, final CycleSubareaDto value) {
        final Q5.g_2 descriptor = CycleSubareaDtoSerializer.descriptor;
        final R5.b_2 output = encoder.c(descriptor);
        // subareaId is written unconditionally because the constructor has no default for it.
        output.A(descriptor, 0, value.subareaId);
        // Each optional field is compared with its constructor default: 0, false, null, or
        // i5.t_2.g for the list. Changing a default in only one of the two places would change
        // what a round trip yields.
        if (output.v(descriptor) || value.ordinal != 0) {
            output.r(1, value.ordinal, descriptor);
        }
        if (output.v(descriptor) || value.isDefault) {
            output.D(descriptor, 2, value.isDefault);
        }
        if (output.v(descriptor) || value.subareaVersionId != null) {
            output.d(descriptor, 3, S5.p0_2.a, value.subareaVersionId);
        }
        if (output.v(descriptor) || value.name != null) {
            output.d(descriptor, 4, S5.p0_2.a, value.name);
        }
        if (output.v(descriptor) || value.parentAreaId != null) {
            output.d(descriptor, 5, S5.p0_2.a, value.parentAreaId);
        }
        if (output.v(descriptor) || value.materialId != null) {
            output.d(descriptor, 6, S5.p0_2.a, value.materialId);
        }
        if (output.v(descriptor) || value.materialName != null) {
            output.d(descriptor, 7, S5.p0_2.a, value.materialName);
        }
        // the destinations list is written only when it differs from the empty default
        if (output.v(descriptor) || !v5.p_2.a(value.destinations, i5.t_2.g)) {
            output.y(descriptor, 8, CycleSubareaDto.serializers[8], value.destinations);
        }
        output.b(descriptor);
    }
    
    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    /**
     * Private, so INSTANCE stays the only instance; both the descriptor and the CycleSubareaDto
     * constructor reference it.
     */
    private CycleSubareaDtoSerializer() {
    }
    
    static {
        INSTANCE = new CycleSubareaDtoSerializer();
        // Declares nine elements and registers their names in index order 0 to 8. The second
        // argument is false only for subareaId, the one field the constructor demands in its mask.
        final S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.CycleSubareaDto", INSTANCE, 9);
        generatedDescriptor.m("subareaId", false);
        generatedDescriptor.m("ordinal", true);
        generatedDescriptor.m("isDefault", true);
        generatedDescriptor.m("subareaVersionId", true);
        generatedDescriptor.m("name", true);
        generatedDescriptor.m("parentAreaId", true);
        generatedDescriptor.m("materialId", true);
        generatedDescriptor.m("materialName", true);
        generatedDescriptor.m("destinations", true);
        descriptor = generatedDescriptor;
    }
}
