/*
 * Converts OperatorEventDto to and from kotlinx.serialization elements through one shared
 * INSTANCE, over eleven elements whose indices are set by the static block. Only eventType (0) and
 * occurredAt (7) are marked false there, and they are read and written as plain Strings. The other
 * nine are nullable: five Strings and four Doubles, the Doubles being the reading and GPS values
 * at indices 3 to 6. deserialize collects the elements it sees into a bit mask and passes it with
 * all eleven values to the OperatorEventDto mask constructor. serialize writes the optional
 * elements only when they are non-null or output.v(desc) is true.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OperatorEventDtoSerializer implements S5.C_2 {
    public static final OperatorEventDtoSerializer INSTANCE = new OperatorEventDtoSerializer();
    private static final Q5.g_2 descriptor;
    public static final int $stable;

    static {
        $stable = 8;
        // The element count 11 and the order of the m calls define the indices that
        // childSerializers, deserialize and serialize all depend on; a field added or moved here
        // must move in those three places as well.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.OperatorEventDto", INSTANCE, 11);
        generatedDescriptor.m("eventType", false);
        generatedDescriptor.m("equipmentId", true);
        generatedDescriptor.m("codeValue", true);
        generatedDescriptor.m("readingHours", true);
        generatedDescriptor.m("gpsLat", true);
        generatedDescriptor.m("gpsLon", true);
        generatedDescriptor.m("gpsZ", true);
        generatedDescriptor.m("occurredAt", false);
        generatedDescriptor.m("operatorId", true);
        generatedDescriptor.m("cycleConfigId", true);
        generatedDescriptor.m("loaderEquipmentId", true);
        descriptor = generatedDescriptor;
    }

    private OperatorEventDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // S5.p0_2.a is used for every String element and S5.t_2.a for the four Double elements;
        // getNullable wraps all but indices 0 and 7.
        final S5.p0_2 strings = S5.p0_2.a;
        final S5.t_2 doubles = S5.t_2.a;
        return new kotlinx.serialization.KSerializer[]{strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(doubles), strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings)};
    }

    @Override
    public final OperatorEventDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 desc = getDescriptor();
        R5.a_2 input = decoder.c(desc);
        // All locals start null, so any optional element missing from the input reaches the
        // constructor as null with its mask bit clear.
        String eventType = null;
        String equipmentId = null;
        String codeValue = null;
        Double readingHours = null;
        Double gpsLat = null;
        Double gpsLon = null;
        Double gpsZ = null;
        String occurredAt = null;
        String operatorId = null;
        String cycleConfigId = null;
        String loaderEquipmentId = null;
        // each bit marks an element that was present in the input
        int mask = 0;
        boolean reading = true;
        // Bit 1 << index is set for each element read, from 1 for index 0 to 1024 for index 10.
        // Example: eventType, gpsLat, gpsLon and occurredAt give 1 + 16 + 32 + 128 = 177. Any
        // index outside -1 to 10 throws U5.o_2.
        while (reading) {
            int index = input.C(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    eventType = input.u(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    equipmentId = (String) input.d(desc, 1, S5.p0_2.a, equipmentId);
                    mask |= 2;
                    break;
                case 2:
                    codeValue = (String) input.d(desc, 2, S5.p0_2.a, codeValue);
                    mask |= 4;
                    break;
                case 3:
                    // Double elements are decoded through input.d with S5.t_2.a and cast to boxed
                    // Double, so a reading can stay null.
                    readingHours = (Double) input.d(desc, 3, S5.t_2.a, readingHours);
                    mask |= 8;
                    break;
                case 4:
                    gpsLat = (Double) input.d(desc, 4, S5.t_2.a, gpsLat);
                    mask |= 16;
                    break;
                case 5:
                    gpsLon = (Double) input.d(desc, 5, S5.t_2.a, gpsLon);
                    mask |= 32;
                    break;
                case 6:
                    gpsZ = (Double) input.d(desc, 6, S5.t_2.a, gpsZ);
                    mask |= 64;
                    break;
                case 7:
                    occurredAt = input.u(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    operatorId = (String) input.d(desc, 8, S5.p0_2.a, operatorId);
                    mask |= 256;
                    break;
                case 9:
                    cycleConfigId = (String) input.d(desc, 9, S5.p0_2.a, cycleConfigId);
                    mask |= 512;
                    break;
                case 10:
                    loaderEquipmentId = (String) input.d(desc, 10, S5.p0_2.a, loaderEquipmentId);
                    mask |= 1024;
                    break;
                default:
                    throw new U5.o_2(index);
            }
        }
        // The mask and values are handed over only after the decoder has reported -1 and
        // input.b(desc) has been called.
        input.b(desc);
        return new OperatorEventDto(mask, eventType, equipmentId, codeValue, readingHours, gpsLat, gpsLon, gpsZ, occurredAt, operatorId, cycleConfigId, loaderEquipmentId);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        serialize(encoder, (OperatorEventDto) value);
    }

    public final void serialize(R5.d_2 encoder, OperatorEventDto operatorEventDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", operatorEventDto);
        Q5.g_2 desc = getDescriptor();
        R5.b_2 output = encoder.c(desc);
        // eventType and occurredAt are written unconditionally at indices 0 and 7. Each optional
        // element is written in index order only when it is non-null or output.v(desc) returns
        // true, so a null coordinate otherwise produces no element at all.
        output.A(desc, 0, operatorEventDto.eventType);
        if (output.v(desc) || operatorEventDto.equipmentId != null) {
            output.d(desc, 1, S5.p0_2.a, operatorEventDto.equipmentId);
        }
        if (output.v(desc) || operatorEventDto.codeValue != null) {
            output.d(desc, 2, S5.p0_2.a, operatorEventDto.codeValue);
        }
        if (output.v(desc) || operatorEventDto.readingHours != null) {
            output.d(desc, 3, S5.t_2.a, operatorEventDto.readingHours);
        }
        if (output.v(desc) || operatorEventDto.gpsLat != null) {
            output.d(desc, 4, S5.t_2.a, operatorEventDto.gpsLat);
        }
        if (output.v(desc) || operatorEventDto.gpsLon != null) {
            output.d(desc, 5, S5.t_2.a, operatorEventDto.gpsLon);
        }
        if (output.v(desc) || operatorEventDto.gpsZ != null) {
            output.d(desc, 6, S5.t_2.a, operatorEventDto.gpsZ);
        }
        output.A(desc, 7, operatorEventDto.occurredAt);
        if (output.v(desc) || operatorEventDto.operatorId != null) {
            output.d(desc, 8, S5.p0_2.a, operatorEventDto.operatorId);
        }
        if (output.v(desc) || operatorEventDto.cycleConfigId != null) {
            output.d(desc, 9, S5.p0_2.a, operatorEventDto.cycleConfigId);
        }
        if (output.v(desc) || operatorEventDto.loaderEquipmentId != null) {
            output.d(desc, 10, S5.p0_2.a, operatorEventDto.loaderEquipmentId);
        }
        output.b(desc);
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
