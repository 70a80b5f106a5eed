/*
 * Reads and writes AreaRefDto as a structure of two strings, with areaId at index 0 and name at
 * index 1, both flagged false. deserialize collects whichever fields appear and tracks them in a
 * mask, leaving the required-field check to the DTO constructor. serialize always writes both
 * strings in index order.
 */
package dto;

public final class AreaRefDtoSerializer implements S5.C_2 {
    public static final int $stable = 8;
    public static final AreaRefDtoSerializer INSTANCE = new AreaRefDtoSerializer();
    private static final Q5.g_2 descriptor;

    static {
        // The false flag on each field matches the constructor's requirement that mask & 3 equals
        // 3.
        S5.d0_2 builder = new S5.d0_2("io.fenrotec.cab.data.remote.dto.AreaRefDto", INSTANCE, 2);
        builder.m("areaId", false);
        builder.m("name", false);
        descriptor = builder;
    }

    private AreaRefDtoSerializer() {
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        S5.p0_2 string = S5.p0_2.a;
        // There is one entry per descriptor index, and both are the same string serializer.
        return new kotlinx.serialization.KSerializer[]{string, string};
    }

    @Override
    public AreaRefDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        int mask = 0;
        boolean reading = true;
        String areaId = null;
        String name = null;
        // A field that never appears stays null here, but the constructor's mask check keeps it
        // out of the object. For example, reading only areaId gives mask 1, and 1 & 3 is not 3.
        while (reading) {
            int index = input.C(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                areaId = input.u(desc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index past 1 throws U5.o_2 with that index.
                    throw new U5.o_2(index);
                }
                name = input.u(desc, 1);
                mask |= 2;
            }
        }
        input.b(desc);
        return new AreaRefDto(mask, areaId, name);
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (AreaRefDto) value);
    }

    @Override
    public Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, AreaRefDto value) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", value);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // Both fields are written with no default check, because neither field has a default.
        output.A(desc, 0, value.areaId);
        output.A(desc, 1, value.name);
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
