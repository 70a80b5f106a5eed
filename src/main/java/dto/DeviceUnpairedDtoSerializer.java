/*
 * Converts DeviceUnpairedDto to and from kotlinx.serialization elements through one shared
 * INSTANCE. The static block fixes the eight element names and their indices. deserialize reads
 * elements in whatever order the decoder reports them, records each in a bit mask and hands the
 * mask to the DeviceUnpairedDto mask constructor, which checks the required ones and nulls absent
 * optional ones. serialize writes the elements by the same indices, leaving out null optional
 * fields unless output.v(desc) is true, so the two directions agree on index and nullability.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceUnpairedDtoSerializer implements S5.C_2 {
    public static final DeviceUnpairedDtoSerializer INSTANCE = new DeviceUnpairedDtoSerializer();
    private static final Q5.g_2 descriptor;
    public static final int $stable;

    static {
        $stable = 8;
        // The element count 8 and the order of the m calls below define the indices used by
        // childSerializers, deserialize and serialize. The second argument is true for exactly the
        // elements the mask constructor lets be absent (2, 5, 6, 7); reordering here without
        // changing the other three breaks round trips.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.DeviceUnpairedDto", INSTANCE, 8);
        generatedDescriptor.m("deviceId", false);
        generatedDescriptor.m("mineId", false);
        generatedDescriptor.m("equipmentId", true);
        generatedDescriptor.m("equipmentTag", false);
        generatedDescriptor.m("occurredAt", false);
        generatedDescriptor.m("cause", true);
        generatedDescriptor.m("possession", true);
        generatedDescriptor.m("pairedAt", true);
        descriptor = generatedDescriptor;
    }

    private DeviceUnpairedDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final S5.p0_2 strings = S5.p0_2.a;
        return new kotlinx.serialization.KSerializer[]{strings, strings, BuiltinSerializersKt.getNullable(strings), strings, strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings)};
    }

    @Override
    public final DeviceUnpairedDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        // each bit marks an element that was present in the input
        int mask = 0;
        String deviceId = null;
        String mineId = null;
        String equipmentId = null;
        String equipmentTag = null;
        String occurredAt = null;
        String cause = null;
        String possession = null;
        String pairedAt = null;
        boolean reading = true;
        // Each pass asks the decoder for the next element index. -1 ends the loop, and any index
        // outside 0 to 7 throws U5.o_2. A repeated index overwrites the earlier value while its
        // mask bit simply stays set. Example: elements 0, 1, 3, 4 and 5 give mask 1|2|8|16|32 =
        // 59.
        while (reading) {
            int index = input.C(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    deviceId = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    mineId = input.u(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // Nullable elements go through input.d with the previously read value as the
                    // last argument, whereas required ones use input.u.
                    equipmentId = (String) input.d(desc, 2, S5.p0_2.a, equipmentId);
                    mask |= 4;
                    break;
                case 3:
                    equipmentTag = input.u(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    occurredAt = input.u(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    cause = (String) input.d(desc, 5, S5.p0_2.a, cause);
                    mask |= 32;
                    break;
                case 6:
                    possession = (String) input.d(desc, 6, S5.p0_2.a, possession);
                    mask |= 64;
                    break;
                case 7:
                    pairedAt = (String) input.d(desc, 7, S5.p0_2.a, pairedAt);
                    mask |= 128;
                    break;
                default:
                    throw new U5.o_2(index);
            }
        }
        // The mask check happens only after this call, inside the constructor, so a missing
        // required element is reported only after the decoder has returned -1.
        input.b(desc);
        return new DeviceUnpairedDto(mask, deviceId, mineId, equipmentId, equipmentTag, occurredAt, cause, possession, pairedAt);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Bridge for the untyped interface method; a value that is not a DeviceUnpairedDto throws
        // ClassCastException here.
        serialize(encoder, (DeviceUnpairedDto) value);
    }

    public final void serialize(R5.d_2 encoder, DeviceUnpairedDto deviceUnpairedDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", deviceUnpairedDto);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // Required elements are written unconditionally, in index order.
        output.A(desc, 0, deviceUnpairedDto.deviceId);
        output.A(desc, 1, deviceUnpairedDto.mineId);
        // A null optional field is left out unless output.v(desc) returns true. On reading back,
        // its bit stays clear and the constructor restores null, so the round trip keeps the
        // value.
        if (output.v(desc) || deviceUnpairedDto.equipmentId != null) {
            output.d(desc, 2, S5.p0_2.a, deviceUnpairedDto.equipmentId);
        }
        output.A(desc, 3, deviceUnpairedDto.equipmentTag);
        output.A(desc, 4, deviceUnpairedDto.occurredAt);
        if (output.v(desc) || deviceUnpairedDto.cause != null) {
            output.d(desc, 5, S5.p0_2.a, deviceUnpairedDto.cause);
        }
        if (output.v(desc) || deviceUnpairedDto.possession != null) {
            output.d(desc, 6, S5.p0_2.a, deviceUnpairedDto.possession);
        }
        if (output.v(desc) || deviceUnpairedDto.pairedAt != null) {
            output.d(desc, 7, S5.p0_2.a, deviceUnpairedDto.pairedAt);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
