/*
 * Converts EquipmentModelDto to and from a six-field structure. id is at index 0 and required;
 * name, nameI18n, equipmentTypeCode and dfTargetPct are nullable fields at indices 1 to 4; codes
 * is a list at index 5. The serializers for nameI18n and codes come from
 * EquipmentModelDto.serializers at positions 2 and 5, and childSerializers, deserialize and
 * serialize all share them. deserialize gathers fields in any order, setting bit 1 << index in
 * mask, and passes the mask with all values to the DTO's bitmask constructor. serialize writes id
 * every time, and each other field only when output.v(desc) is true or the field differs from the
 * value it is compared with: null for indices 1 to 4, and i5.t_2.g for codes.
 */
package dto;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EquipmentModelDtoSerializer implements S5.C_2 {
    public static final int $stable = 8;
    public static final EquipmentModelDtoSerializer INSTANCE = new EquipmentModelDtoSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // These six calls fix indices 0 to 5, and id is the only field flagged false.
        S5.d0_2 builder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentModelDto", INSTANCE, 6);
        builder.m("id", false);
        builder.m("name", true);
        builder.m("nameI18n", true);
        builder.m("equipmentTypeCode", true);
        builder.m("dfTargetPct", true);
        builder.m("codes", true);
        descriptor = builder;
    }

    private EquipmentModelDtoSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = EquipmentModelDto.serializers;
        S5.p0_2 string = S5.p0_2.a;
        // The entries follow descriptor order. name, nameI18n, equipmentTypeCode and dfTargetPct
        // are wrapped as nullable, while id and codes are not.
        return new kotlinx.serialization.KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(S5.J_2.a), serializers[5]};
    }

    @Override
    public EquipmentModelDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        kotlinx.serialization.KSerializer[] serializers = EquipmentModelDto.serializers;
        int mask = 0;
        Integer dfTargetPct = null;
        Map nameI18n = null;
        List codes = null;
        String equipmentTypeCode = null;
        boolean reading = true;
        String id = null;
        String name = null;
        while (reading) {
            int index = input.C(desc);
            // Each case sets bit 1 << index. For example, reading id, name and codes gives mask 1
            // | 2 | 32 = 35, leaving nameI18n, equipmentTypeCode and dfTargetPct unset.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = (String) input.d(desc, 1, S5.p0_2.a, name);
                    mask |= 2;
                    break;
                case 2:
                    // nameI18n goes through the same input.d call as the nullable scalar fields,
                    // but with serializers[2] in place of a scalar serializer.
                    nameI18n = (Map) input.d(desc, 2, serializers[2], nameI18n);
                    mask |= 4;
                    break;
                case 3:
                    equipmentTypeCode = (String) input.d(desc, 3, S5.p0_2.a, equipmentTypeCode);
                    mask |= 8;
                    break;
                case 4:
                    dfTargetPct = (Integer) input.d(desc, 4, S5.J_2.a, dfTargetPct);
                    mask |= 16;
                    break;
                case 5:
                    // codes uses input.r, the same call AreaListResponseDtoSerializer uses for its
                    // list, which matches the unwrapped codes entry in childSerializers.
                    codes = (List) input.r(desc, 5, serializers[5], codes);
                    mask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 throws U5.o_2 with that index.
                    throw new U5.o_2(index);
            }
        }
        input.b(desc);
        // Locals for fields that were not read are still null here. The mask, not these nulls,
        // tells the constructor which values were read.
        return new EquipmentModelDto(mask, id, name, nameI18n, equipmentTypeCode, dfTargetPct, codes);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentModelDto) value);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, EquipmentModelDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // id is written unconditionally, matching its false flag in the descriptor.
        output.A(desc, 0, value.id);
        boolean encodeName = output.v(desc);
        String name = value.name;
        // Each nullable field is left out only when it is null and its output.v(desc) check is
        // false.
        if (encodeName || name != null) {
            output.d(desc, 1, S5.p0_2.a, name);
        }
        boolean encodeNameI18n = output.v(desc);
        Map nameI18n = value.nameI18n;
        if (encodeNameI18n || nameI18n != null) {
            output.d(desc, 2, EquipmentModelDto.serializers[2], nameI18n);
        }
        boolean encodeTypeCode = output.v(desc);
        String equipmentTypeCode = value.equipmentTypeCode;
        if (encodeTypeCode || equipmentTypeCode != null) {
            output.d(desc, 3, S5.p0_2.a, equipmentTypeCode);
        }
        boolean encodeTargetPct = output.v(desc);
        Integer dfTargetPct = value.dfTargetPct;
        if (encodeTargetPct || dfTargetPct != null) {
            output.d(desc, 4, S5.J_2.a, dfTargetPct);
        }
        boolean encodeCodes = output.v(desc);
        List codes = value.codes;
        // codes is written when encodeCodes is set or it differs from i5.t_2.g, and it goes
        // through output.y like AreaListResponseDtoSerializer's list rather than output.d.
        if (encodeCodes || !v5.p_2.a(codes, i5.t_2.g)) {
            output.y(desc, 5, EquipmentModelDto.serializers[5], codes);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
