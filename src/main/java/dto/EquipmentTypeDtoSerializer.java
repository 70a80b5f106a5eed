/*
 * Reads and writes EquipmentTypeDto through one shared instance and a four-field descriptor.
 * Decoding reads indices until -1, sets bit 1 << index for each field read and passes the mask to
 * the EquipmentTypeDto constructor. That constructor enforces id and code and fills in the
 * defaults. Encoding always writes id and code, and writes nameI18n and isActive only when they
 * differ from those defaults or output.v returns true.
 */
package dto;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EquipmentTypeDtoSerializer implements S5.C_2 {

    public static final EquipmentTypeDtoSerializer INSTANCE = new EquipmentTypeDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        // Indices: id 0, code 1, nameI18n 2, isActive 3. The two entries passed false are the two
        // fields the DTO constructor requires.
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentTypeDto", INSTANCE, 4);
        pluginDescriptor.m("id", false);
        pluginDescriptor.m("code", false);
        pluginDescriptor.m("nameI18n", true);
        pluginDescriptor.m("isActive", true);
        descriptor = pluginDescriptor;
    }

    private EquipmentTypeDtoSerializer() {
    }

    @Override
    public final EquipmentTypeDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        KSerializer[] fieldSerializers = EquipmentTypeDto.serializers;
        String id = null;
        // isActive starts false, but if the field never appears, bit 8 stays clear and the
        // constructor uses true instead.
        boolean isActive = false;
        Map map = null;
        boolean reading = true;
        // One bit per field that was present in the input.
        int seenFields = 0;
        String code = null;
        while (reading) {
            int index = input.C(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.u(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                code = input.u(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                map = (Map) input.d(serialDescriptor, 2, fieldSerializers[2], map);
                seenFields |= 4;
            } else {
                // Any other index throws U5.o_2. A new field needs a descriptor entry, a branch
                // here and a bit in the constructor.
                if (index != 3) {
                    throw new U5.o_2(index);
                }
                isActive = input.q(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        input.b(serialDescriptor);
        return new EquipmentTypeDto(seenFields, id, code, map, isActive);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (EquipmentTypeDto) value);
    }

    public final void serialize(R5.d_2 encoder, EquipmentTypeDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        output.A(serialDescriptor, 0, value.id);
        output.A(serialDescriptor, 1, value.code);
        // Optional fields holding their default are written only when the format asks for defaults.
        if (output.v(serialDescriptor) || value.nameI18n != null) {
            // nameI18n uses slot 2 of EquipmentTypeDto.serializers, the same serializer used for
            // decoding it.
            output.d(serialDescriptor, 2, EquipmentTypeDto.serializers[2], value.nameI18n);
        }
        // isActive is written when false because true is what an absent field decodes to.
        if (output.v(serialDescriptor) || !value.isActive) {
            output.D(serialDescriptor, 3, value.isActive);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = EquipmentTypeDto.serializers;
        // The order mirrors the descriptor. id and code share S5.p0_2.a, and only nameI18n is
        // wrapped nullable.
        return new KSerializer[]{S5.p0_2.a, S5.p0_2.a, BuiltinSerializersKt.getNullable(fieldSerializers[2]), S5.f.a};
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
