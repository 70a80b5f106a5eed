/*
 * Converts between a two-element encoded form, named EquipmentCurrentCodeDto in its descriptor,
 * and ResponseBody objects whose code field is a ResponseInfo. Both elements are optional and
 * nullable. deserialize collects whichever of them appear into a bit mask and passes it, with the
 * values, to the ResponseBody mask constructor. serialize writes each element only when it is
 * non-null or output.v(desc) is true. The nested value at index 1 goes through
 * EquipmentCurrentCodeEntryDtoSerializer.INSTANCE in all three places that name it.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EquipmentCurrentCodeDtoSerializer implements S5.C_2 {
    public static final EquipmentCurrentCodeDtoSerializer INSTANCE = new EquipmentCurrentCodeDtoSerializer();
    private static final Q5.g_2 descriptor;
    public static final int $stable;

    static {
        $stable = 8;
        // Two elements, both marked true like the optional fields of the other descriptors here:
        // index 0 is equipmentId and index 1 is code.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.EquipmentCurrentCodeDto", INSTANCE, 2);
        generatedDescriptor.m("equipmentId", true);
        generatedDescriptor.m("code", true);
        descriptor = generatedDescriptor;
    }

    private EquipmentCurrentCodeDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Element 1 is decoded by EquipmentCurrentCodeEntryDtoSerializer.INSTANCE and yields a ResponseInfo; it must match
        // the serializer used in deserialize and serialize.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(S5.p0_2.a), BuiltinSerializersKt.getNullable(EquipmentCurrentCodeEntryDtoSerializer.INSTANCE)};
    }

    @Override
    public final ResponseBody deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        String equipmentId = null;
        boolean reading = true;
        // each bit marks an element that was present in the input
        int mask = 0;
        ResponseInfo code = null;
        // -1 ends the loop, 0 and 1 fill equipmentId and code with bits 1 and 2, and any other
        // index throws U5.o_2. Example: input holding only code ends with mask 2 and equipmentId
        // still null.
        while (reading) {
            int index = input.C(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new U5.o_2(index);
                    } else {
                        // A repeated element replaces code, and the previous value is handed to
                        // input.d as its last argument.
                        code = (ResponseInfo) input.d(desc, 1, EquipmentCurrentCodeEntryDtoSerializer.INSTANCE, code);
                        mask |= 2;
                    }
                } else {
                    equipmentId = (String) input.d(desc, 0, S5.p0_2.a, equipmentId);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.b(desc);
        return new ResponseBody(mask, equipmentId, code);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (ResponseBody) value);
    }

    public final void serialize(R5.d_2 encoder, ResponseBody equipmentCurrentCodeDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", equipmentCurrentCodeDto);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // Either field may be null; a null one is skipped unless output.v(desc) returns true,
        // leaving its mask bit clear on the next read.
        if (output.v(desc) || equipmentCurrentCodeDto.equipmentId != null) {
            output.d(desc, 0, S5.p0_2.a, equipmentCurrentCodeDto.equipmentId);
        }
        if (output.v(desc) || equipmentCurrentCodeDto.code != null) {
            output.d(desc, 1, EquipmentCurrentCodeEntryDtoSerializer.INSTANCE, equipmentCurrentCodeDto.code);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
