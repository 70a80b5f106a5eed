/*
 * Converts CatalogCycleDto to and from kotlinx.serialization encoders and decoders through an
 * eleven-element descriptor built once in the static initializer. deserialize loops over the
 * element indices the decoder reports, stores each value and sets bit 1 << index in seenFields. It
 * then passes everything to the DTO's bit-mask constructor, which rejects input without
 * cycleConfigId. serialize always writes cycleConfigId; it writes each optional element only when
 * the value is non-null or output.v returns true. Four things must stay aligned: the descriptor
 * order, the switch cases, the seenFields bits and the output.d indices.
 */
package dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CatalogCycleDtoSerializer implements S5.C_2 {
    /**
     * Declared before the static block, so it is already assigned when the block hands it to the
     * descriptor. The DTO constructor also reaches the descriptor through this instance.
     */
    public static final CatalogCycleDtoSerializer INSTANCE = new CatalogCycleDtoSerializer();
    public static final int $stable = 8;
    /**
     * Built once and shared by every deserialize, serialize and getDescriptor call.
     */
    private static final Q5.g_2 descriptor;

    static {
        // Element names in declaration order; true marks an optional element.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.CatalogCycleDto", INSTANCE, 11);
        // Only cycleConfigId is marked non-optional, which matches the DTO constructor's required
        // mask of 1. The eleven m calls match the element count of 11 passed to the descriptor.
        generatedDescriptor.m("cycleConfigId", false);
        generatedDescriptor.m("versionId", true);
        generatedDescriptor.m("versionNo", true);
        generatedDescriptor.m("name", true);
        generatedDescriptor.m("loaderEquipmentId", true);
        generatedDescriptor.m("loaderTag", true);
        generatedDescriptor.m("loaderTypeCode", true);
        generatedDescriptor.m("originRootAreaId", true);
        generatedDescriptor.m("currentSubareaId", true);
        generatedDescriptor.m("currentSubareaSince", true);
        generatedDescriptor.m("subareas", true);
        descriptor = generatedDescriptor;
    }

    private CatalogCycleDtoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers;
        // Only slot 10 of this array is used below.
        serializers = CatalogCycleDto.fieldSerializers;
        S5.p0_2 stringSerializer = S5.p0_2.a;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(S5.J_2.a), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[10])};
    }

    @Override
    public CatalogCycleDto deserialize(R5.c_2 decoder) {
        KSerializer[] serializers;
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        serializers = CatalogCycleDto.fieldSerializers;
        // Every local starts as null, so an element that never arrives keeps its default. The
        // constructor also forces it to null from the mask.
        String cycleConfigId = null;
        String versionId = null;
        Integer versionNo = null;
        String name = null;
        String loaderEquipmentId = null;
        String loaderTag = null;
        String loaderTypeCode = null;
        String originRootAreaId = null;
        String currentSubareaId = null;
        String currentSubareaSince = null;
        List subareas = null;
        // Starts at 0; each element read ORs in its own bit.
        int seenFields = 0;
        boolean reading = true;
        // Reads elements until the decoder reports -1 for the end of the structure.
        while (reading) {
            int index = input.C(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The required string is read with input.u and no previous value. The optional
                    // elements below instead pass their current local to input.d.
                    cycleConfigId = input.u(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The local is replaced by whatever the call returns. If the same index
                    // arrives twice, the bit is simply set again.
                    versionId = (String) input.d(serialDescriptor, 1, S5.p0_2.a, versionId);
                    seenFields |= 2;
                    break;
                case 2:
                    versionNo = (Integer) input.d(serialDescriptor, 2, S5.J_2.a, versionNo);
                    seenFields |= 4;
                    break;
                case 3:
                    name = (String) input.d(serialDescriptor, 3, S5.p0_2.a, name);
                    seenFields |= 8;
                    break;
                case 4:
                    loaderEquipmentId = (String) input.d(serialDescriptor, 4, S5.p0_2.a, loaderEquipmentId);
                    seenFields |= 16;
                    break;
                case 5:
                    loaderTag = (String) input.d(serialDescriptor, 5, S5.p0_2.a, loaderTag);
                    seenFields |= 32;
                    break;
                case 6:
                    loaderTypeCode = (String) input.d(serialDescriptor, 6, S5.p0_2.a, loaderTypeCode);
                    seenFields |= 64;
                    break;
                case 7:
                    originRootAreaId = (String) input.d(serialDescriptor, 7, S5.p0_2.a, originRootAreaId);
                    seenFields |= 128;
                    break;
                case 8:
                    currentSubareaId = (String) input.d(serialDescriptor, 8, S5.p0_2.a, currentSubareaId);
                    seenFields |= 256;
                    break;
                case 9:
                    currentSubareaSince = (String) input.d(serialDescriptor, 9, S5.p0_2.a, currentSubareaSince);
                    seenFields |= 512;
                    break;
                case 10:
                    // Reads subareas with the same fieldSerializers[10] slot that serialize uses
                    // for writing.
                    subareas = (List) input.d(serialDescriptor, 10, serializers[10], subareas);
                    seenFields |= 1024;
                    break;
                default:
                    // Any index other than -1 and 0 to 10 throws U5.o_2 with that index, and the
                    // structure is not ended.
                    throw new U5.o_2(index);
            }
        }
        // The structure is ended before construction, so a missing cycleConfigId is reported only
        // after the whole input has been consumed.
        input.b(serialDescriptor);
        // Example: input holding only cycleConfigId and subareas yields seenFields 1 | 1024 =
        // 1025, and the nine other fields become null.
        return new CatalogCycleDto(seenFields, cycleConfigId, versionId, versionNo, name, loaderEquipmentId, loaderTag, loaderTypeCode, originRootAreaId, currentSubareaId, currentSubareaSince, subareas);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridge for the untyped interface method; a value of another type fails the cast with
        // ClassCastException.
        serialize(encoder, (CatalogCycleDto) value);
    }

    public void serialize(R5.d_2 encoder, CatalogCycleDto value) {
        KSerializer[] serializers;
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // Written first and without any check, because the element is required.
        output.A(serialDescriptor, 0, value.cycleConfigId);
        serializers = CatalogCycleDto.fieldSerializers;
        // Optional elements are written when set or when the format asks for defaults.
        boolean encodeVersionId = output.v(serialDescriptor);
        String versionId = value.versionId;
        if (encodeVersionId || versionId != null) {
            output.d(serialDescriptor, 1, S5.p0_2.a, versionId);
        }
        // output.v is queried again for each element instead of being cached.
        boolean encodeVersionNo = output.v(serialDescriptor);
        Integer versionNo = value.versionNo;
        if (encodeVersionNo || versionNo != null) {
            output.d(serialDescriptor, 2, S5.J_2.a, versionNo);
        }
        boolean encodeName = output.v(serialDescriptor);
        String name = value.name;
        if (encodeName || name != null) {
            output.d(serialDescriptor, 3, S5.p0_2.a, name);
        }
        boolean encodeLoaderEquipmentId = output.v(serialDescriptor);
        String loaderEquipmentId = value.loaderEquipmentId;
        if (encodeLoaderEquipmentId || loaderEquipmentId != null) {
            output.d(serialDescriptor, 4, S5.p0_2.a, loaderEquipmentId);
        }
        boolean encodeLoaderTag = output.v(serialDescriptor);
        String loaderTag = value.loaderTag;
        if (encodeLoaderTag || loaderTag != null) {
            output.d(serialDescriptor, 5, S5.p0_2.a, loaderTag);
        }
        boolean encodeLoaderTypeCode = output.v(serialDescriptor);
        String loaderTypeCode = value.loaderTypeCode;
        if (encodeLoaderTypeCode || loaderTypeCode != null) {
            output.d(serialDescriptor, 6, S5.p0_2.a, loaderTypeCode);
        }
        boolean encodeOriginRootAreaId = output.v(serialDescriptor);
        String originRootAreaId = value.originRootAreaId;
        if (encodeOriginRootAreaId || originRootAreaId != null) {
            output.d(serialDescriptor, 7, S5.p0_2.a, originRootAreaId);
        }
        boolean encodeCurrentSubareaId = output.v(serialDescriptor);
        String currentSubareaId = value.currentSubareaId;
        if (encodeCurrentSubareaId || currentSubareaId != null) {
            output.d(serialDescriptor, 8, S5.p0_2.a, currentSubareaId);
        }
        boolean encodeCurrentSubareaSince = output.v(serialDescriptor);
        String currentSubareaSince = value.currentSubareaSince;
        if (encodeCurrentSubareaSince || currentSubareaSince != null) {
            output.d(serialDescriptor, 9, S5.p0_2.a, currentSubareaSince);
        }
        boolean encodeSubareas = output.v(serialDescriptor);
        List subareas = value.subareas;
        if (encodeSubareas || subareas != null) {
            // Writes with the same fieldSerializers[10] slot that deserialize reads with.
            output.d(serialDescriptor, 10, serializers[10], subareas);
        }
        // Ends the structure; it must come after every element write.
        output.b(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns S5.b0_2.b, the same value every serializer shown here returns.
        return S5.b0_2.b;
    }
}
