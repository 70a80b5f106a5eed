/*
 * Reads and writes ChecklistItemDto through one shared instance and a seven-field descriptor built
 * at class load. Decoding takes fields in whatever index order the input yields and records each
 * in a bitmask. It leaves the required-id check and the defaults to the ChecklistItemDto bitmask
 * constructor. Encoding always writes id and writes each optional field only when it differs from
 * that constructor's default or output.v returns true. An omitted field therefore decodes back to
 * the same default. Field indices, mask bits, ChecklistItemDto.serializers and childSerializers
 * must all agree.
 */
package dto;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChecklistItemDtoSerializer implements S5.C_2 {

    public static final ChecklistItemDtoSerializer INSTANCE = new ChecklistItemDtoSerializer();
    public static final int $stable;
    private static final Q5.g_2 descriptor;

    static {
        $stable = 8;
        // Registration order sets the indices, from id at 0 to isActive at 6, and 7 must equal the
        // number of entries. Only id is passed false, which matches the single required bit in
        // ChecklistItemDto.
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ChecklistItemDto", INSTANCE, 7);
        pluginDescriptor.m("id", false);
        pluginDescriptor.m("name", true);
        pluginDescriptor.m("nameI18n", true);
        pluginDescriptor.m("blockingFlag", true);
        pluginDescriptor.m("ordinal", true);
        pluginDescriptor.m("equipmentTypeIds", true);
        pluginDescriptor.m("isActive", true);
        descriptor = pluginDescriptor;
    }

    private ChecklistItemDtoSerializer() {
    }

    @Override
    public final ChecklistItemDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = descriptor;
        R5.a_2 input = decoder.c(serialDescriptor);
        KSerializer[] fieldSerializers = ChecklistItemDto.serializers;
        // One bit per field that was present in the input.
        int seenFields = 0;
        // These locals are placeholders. For a field never read, its bit stays clear and the DTO
        // constructor uses its own default, so the false isActive here still ends up true.
        String id = null;
        String name = null;
        Map map = null;
        List list = null;
        int ordinal = 0;
        boolean blockingFlag = false;
        boolean isActive = false;
        boolean reading = true;
        while (reading) {
            int index = input.C(serialDescriptor);
            // Index i sets bit 1 << i; for example, index 4 (ordinal) sets 16. A field that
            // appears twice overwrites the local and sets the same bit again.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.u(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    name = (String) input.d(serialDescriptor, 1, S5.p0_2.a, name);
                    seenFields |= 2;
                    break;
                case 2:
                    // map and list both take their serializers from ChecklistItemDto.serializers,
                    // slots 2 and 5. Changing those slots changes how the fields are read here and
                    // written below.
                    map = (Map) input.d(serialDescriptor, 2, fieldSerializers[2], map);
                    seenFields |= 4;
                    break;
                case 3:
                    blockingFlag = input.q(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    ordinal = input.e(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    list = (List) input.r(serialDescriptor, 5, fieldSerializers[5], list);
                    seenFields |= 32;
                    break;
                case 6:
                    isActive = input.q(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                // An index outside 0 to 6, other than -1, throws U5.o_2 carrying that index.
                default:
                    throw new U5.o_2(index);
            }
        }
        input.b(serialDescriptor);
        return new ChecklistItemDto(seenFields, id, name, map, blockingFlag, ordinal, list, isActive);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ChecklistItemDto) value);
    }

    public final void serialize(R5.d_2 encoder, ChecklistItemDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 serialDescriptor = descriptor;
        R5.b_2 output = encoder.c(serialDescriptor);
        // id is written with no condition because it is the one required field.
        output.A(serialDescriptor, 0, value.id);
        // Optional fields holding their default are written only when the format asks for defaults.
        if (output.v(serialDescriptor) || value.name != null) {
            output.d(serialDescriptor, 1, S5.p0_2.a, value.name);
        }
        if (output.v(serialDescriptor) || value.nameI18n != null) {
            output.d(serialDescriptor, 2, ChecklistItemDto.serializers[2], value.nameI18n);
        }
        if (output.v(serialDescriptor) || value.blockingFlag) {
            output.D(serialDescriptor, 3, value.blockingFlag);
        }
        // Each test mirrors a default in the DTO constructor. For example, ordinal 5 is written,
        // while ordinal 0 is left out and reads back as 0. Changing a default there needs the same
        // change here.
        if (output.v(serialDescriptor) || value.ordinal != 0) {
            output.r(4, value.ordinal, serialDescriptor);
        }
        // The list is left out only when v5.p_2.a finds it equal to i5.t_2.g, the value the
        // constructor gives an absent list.
        if (output.v(serialDescriptor) || !v5.p_2.a(value.equipmentTypeIds, i5.t_2.g)) {
            output.y(serialDescriptor, 5, ChecklistItemDto.serializers[5], value.equipmentTypeIds);
        }
        // isActive is written when false because true is what an absent field decodes to.
        if (output.v(serialDescriptor) || !value.isActive) {
            output.D(serialDescriptor, 6, value.isActive);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = ChecklistItemDto.serializers;
        // The order follows descriptor indices. name and nameI18n are wrapped nullable, while
        // equipmentTypeIds uses slot 5 without a wrapper.
        return new KSerializer[]{S5.p0_2.a, BuiltinSerializersKt.getNullable(S5.p0_2.a), BuiltinSerializersKt.getNullable(fieldSerializers[2]), S5.f.a, S5.J_2.a, fieldSerializers[5], S5.f.a};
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
