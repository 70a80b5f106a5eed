/*
 * Converts EquipmentDto to and from an eleven-property form in which id and tag are required and
 * the other nine are optional. The descriptor built in the static block fixes each property's
 * index, and serialize, deserialize and childSerializers all rely on the same indexes 0 to 10.
 * When writing, an optional property is skipped if it holds its absent-value default (null for the
 * strings and pairedByOtherDevice, true for isActive) unless composite.v(descriptor) returns true.
 * When reading, each arriving property sets bit n of a mask, and EquipmentDto's constructor turns
 * the mask into defaults and rejects input lacking id or tag.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for {@link EquipmentDto}.
 *
 * Serialization shape (deterministic field order):
 * ```json
 * {
 *   "id": "...",
 *   "tag": "...",
 *   "equipmentModelId": "...", // omitted when null
 *   "equipmentModelName": "...",
 *   "equipmentTypeId": "...",
 *   "equipmentTypeName": "...",
 *   "companyId": "...",
 *   "costCenterId": "...",
 *   "mineId": "...",
 *   "isActive": true,          // omitted when true (default)
 *   "pairedByOtherDevice": false
 * }
 * ```
 */
public final class EquipmentSerializer implements S5.C_2 {

    /**
     * Declared before the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final EquipmentSerializer INSTANCE = new EquipmentSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // The m calls run in index order 0 to 10, matching the bits 1 << n in deserialize and in
        // EquipmentDto's constructor, so a new property belongs at the end as index 11 with bit
        // 2048 and a count of 12.
        S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentDto", INSTANCE, 11);
        // The false flag here and on tag lines up with the two properties EquipmentDto requires
        // through mask 3; each property registered with true has a default in that constructor.
        serialDescriptor.m("id", false);
        serialDescriptor.m("tag", false);
        serialDescriptor.m("equipmentModelId", true); // optional
        serialDescriptor.m("equipmentModelName", true);
        serialDescriptor.m("equipmentTypeId", true);
        serialDescriptor.m("equipmentTypeName", true);
        serialDescriptor.m("companyId", true);
        serialDescriptor.m("costCenterId", true);
        serialDescriptor.m("mineId", true);
        serialDescriptor.m("isActive", true);
        serialDescriptor.m("pairedByOtherDevice", true);
        descriptor = serialDescriptor;
    }

    private EquipmentSerializer() {}

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // The cast throws ClassCastException for anything other than an EquipmentDto before
        // delegating to the typed overload.
        serialize(encoder, (EquipmentDto) value);
    }

    public final void serialize(R5.d_2 encoder, EquipmentDto value) {
        R5.b_2 composite = encoder.c(descriptor);
        // id and tag are written unconditionally, because the reader needs both.
        composite.A(descriptor, 0, value.id);
        composite.A(descriptor, 1, value.tag);
        // Each nullable string at indexes 2 to 8 goes through composite.d with S5.p0_2.a and is
        // skipped when null unless composite.v(descriptor) returns true; a skipped field reads
        // back as null, the value it held.
        if (composite.v(descriptor) || value.equipmentModelId != null)
            composite.d(descriptor, 2, S5.p0_2.a, value.equipmentModelId);
        if (composite.v(descriptor) || value.equipmentModelName != null)
            composite.d(descriptor, 3, S5.p0_2.a, value.equipmentModelName);
        if (composite.v(descriptor) || value.equipmentTypeId != null)
            composite.d(descriptor, 4, S5.p0_2.a, value.equipmentTypeId);
        if (composite.v(descriptor) || value.equipmentTypeName != null)
            composite.d(descriptor, 5, S5.p0_2.a, value.equipmentTypeName);
        if (composite.v(descriptor) || value.companyId != null)
            composite.d(descriptor, 6, S5.p0_2.a, value.companyId);
        if (composite.v(descriptor) || value.costCenterId != null)
            composite.d(descriptor, 7, S5.p0_2.a, value.costCenterId);
        if (composite.v(descriptor) || value.mineId != null)
            composite.d(descriptor, 8, S5.p0_2.a, value.mineId);
        // The opposite case to the strings: isActive is skipped when it is true, since a missing
        // isActive becomes true in EquipmentDto.
        if (composite.v(descriptor) || !value.isActive)
            composite.D(descriptor, 9, value.isActive);
        // pairedByOtherDevice goes through composite.d with S5.f.a, like the optional strings, and
        // is skipped when null.
        if (composite.v(descriptor) || value.pairedByOtherDevice != null)
            composite.d(descriptor, 10, S5.f.a, value.pairedByOtherDevice);
        composite.b(descriptor);
    }

    @Override
    public final EquipmentDto deserialize(R5.c_2 decoder) {
        R5.a_2 composite = decoder.c(descriptor);
        // These null and false start values are placeholders: EquipmentDto ignores any argument
        // whose bit is clear, so they never reach a field.
        String idVal = null;
        String tagVal = null;
        String modelIdVal = null;
        String modelNameVal = null;
        String typeIdVal = null;
        String typeNameVal = null;
        String companyIdVal = null;
        String costCenterIdVal = null;
        String mineIdVal = null;
        boolean isActiveVal = false;
        Boolean pairedVal = null;
        // Bit n is set once the property with index n was read
        int seen = 0;
        boolean loop = true;

        while (loop) {
            // For input holding id, tag and mineId, the loop visits 0, 1 and 8 and then -1,
            // leaving seen = 1|2|256 = 259.
            int idx = composite.C(descriptor);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Required strings are read with composite.u, while indexes 2 to 10 go through
                    // composite.d with a serializer and the previous value.
                    idVal = composite.u(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    tagVal = composite.u(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    modelIdVal = (String) composite.d(descriptor, 2, S5.p0_2.a, modelIdVal);
                    seen |= 4;
                    break;
                case 3:
                    modelNameVal = (String) composite.d(descriptor, 3, S5.p0_2.a, modelNameVal);
                    seen |= 8;
                    break;
                case 4:
                    typeIdVal = (String) composite.d(descriptor, 4, S5.p0_2.a, typeIdVal);
                    seen |= 16;
                    break;
                case 5:
                    typeNameVal = (String) composite.d(descriptor, 5, S5.p0_2.a, typeNameVal);
                    seen |= 32;
                    break;
                case 6:
                    companyIdVal = (String) composite.d(descriptor, 6, S5.p0_2.a, companyIdVal);
                    seen |= 64;
                    break;
                case 7:
                    costCenterIdVal = (String) composite.d(descriptor, 7, S5.p0_2.a, costCenterIdVal);
                    seen |= 128;
                    break;
                case 8:
                    mineIdVal = (String) composite.d(descriptor, 8, S5.p0_2.a, mineIdVal);
                    seen |= 256;
                    break;
                case 9:
                    // Read with composite.q as a plain boolean, the counterpart of the composite.D
                    // write in serialize.
                    isActiveVal = composite.q(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    pairedVal = (Boolean) composite.d(descriptor, 10, S5.f.a, pairedVal);
                    seen |= 1024;
                    break;
                default:
                    // An index outside -1 to 10 throws U5.o_2 carrying that index.
                    throw new U5.o_2(idx);
            }
        }
        // This runs after the whole input has been consumed, and only then does the constructor
        // check for id and tag, so a missing required property fails at construction.
        composite.b(descriptor);
        // Arguments follow descriptor order after seen, which is the parameter order of
        // EquipmentDto's mask constructor.
        return new EquipmentDto(
            seen,
            idVal,
            tagVal,
            modelIdVal,
            modelNameVal,
            typeIdVal,
            typeNameVal,
            companyIdVal,
            costCenterIdVal,
            mineIdVal,
            isActiveVal,
            pairedVal
        );
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indexes 0 and 1 use the plain string serializer, 2 to 8 nullable wrappers of it, 9 the
        // plain S5.f.a and 10 a nullable wrapper of S5.f.a, mirroring which fields may hold null.
        S5.p0_2 string = S5.p0_2.a;
        KSerializer nullableModelId = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableModelName = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableTypeId = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableTypeName = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableCompanyId = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableCostCenterId = BuiltinSerializersKt.getNullable(string);
        KSerializer nullableMineId = BuiltinSerializersKt.getNullable(string);
        S5.f bool = S5.f.a;
        return new KSerializer[]{
            string,
            string,
            nullableModelId,
            nullableModelName,
            nullableTypeId,
            nullableTypeName,
            nullableCompanyId,
            nullableCostCenterId,
            nullableMineId,
            bool,
            BuiltinSerializersKt.getNullable(bool)
        };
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
