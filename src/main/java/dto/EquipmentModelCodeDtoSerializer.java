/*
 * Maps EquipmentModelCodeDto to a three-field structure. codeId is at index 0 and required;
 * category and ordinal are at indices 1 and 2 and are optional and nullable. deserialize loops
 * over field indices until it gets -1, ORs bit 1, 2 or 4 into mask for each field it reads, and
 * hands the mask to the DTO constructor. That constructor enforces codeId and sets to null any
 * optional field that never arrived. serialize writes codeId every time, and each optional field
 * only when output.v(desc) is true or the value is non-null.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EquipmentModelCodeDtoSerializer implements S5.C_2 {
    public static final int $stable = 8;
    public static final EquipmentModelCodeDtoSerializer INSTANCE = new EquipmentModelCodeDtoSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // codeId is the only field flagged false, which matches the constructor's check for bit 1
        // alone.
        S5.d0_2 builder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentModelCodeDto", INSTANCE, 3);
        builder.m("codeId", false);
        builder.m("category", true);
        builder.m("ordinal", true);
        descriptor = builder;
    }

    private EquipmentModelCodeDtoSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // The optional fields use nullable wrappers from BuiltinSerializersKt so that a written
        // null can be read back. codeId uses S5.p0_2.a unwrapped.
        kotlinx.serialization.KSerializer nullableString = BuiltinSerializersKt.getNullable(S5.p0_2.a);
        return new kotlinx.serialization.KSerializer[]{S5.p0_2.a, nullableString, BuiltinSerializersKt.getNullable(S5.J_2.a)};
    }

    @Override
    public EquipmentModelCodeDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        Integer ordinal = null;
        boolean reading = true;
        int mask = 0;
        String codeId = null;
        String category = null;
        // The nested index tests map 0, 1 and 2 to codeId, category and ordinal. For example,
        // input with category followed by codeId gives mask 2 | 1 = 3, so ordinal stays null.
        while (reading) {
            int index = input.C(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index past 2 throws U5.o_2 with that index.
                            throw new U5.o_2(index);
                        }
                        // The optional fields go through input.d and codeId through input.u,
                        // matching the nullable and plain entries in childSerializers.
                        ordinal = (Integer) input.d(desc, 2, S5.J_2.a, ordinal);
                        mask |= 4;
                    } else {
                        category = (String) input.d(desc, 1, S5.p0_2.a, category);
                        mask |= 2;
                    }
                } else {
                    codeId = input.u(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new EquipmentModelCodeDto(mask, codeId, category, ordinal);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentModelCodeDto) value);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, EquipmentModelCodeDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // codeId is written unconditionally because it has no default.
        output.A(desc, 0, value.codeId);
        boolean encodeCategory = output.v(desc);
        String category = value.category;
        // A null category is left out unless encodeCategory is set. Decoding then yields null
        // again, which is the value that was left out.
        if (encodeCategory || category != null) {
            output.d(desc, 1, S5.p0_2.a, category);
        }
        boolean encodeOrdinal = output.v(desc);
        Integer ordinal = value.ordinal;
        // ordinal follows the same rule: it is skipped only when it is null and encodeOrdinal is
        // false.
        if (encodeOrdinal || ordinal != null) {
            output.d(desc, 2, S5.J_2.a, ordinal);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
