/*
 * Converts a fueling event to and from a structured format. It has four text elements, three GPS
 * coordinates and then a nested fueling record. The descriptor, childSerializers, deserialize and
 * serialize share indices 0 to 7, so a new element must sit at the same position in each.
 * Deserialize collects the values and a presence mask, then builds the event through its mask
 * constructor, while the nested record goes through FuelingDtoSerializer. One instance is made at
 * class load.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FuelingEventDtoSerializer implements S5.C_2 {
    public static final int $stable;
    public static final FuelingEventDtoSerializer INSTANCE;
    private static final Q5.g_2 descriptor;

    static {
        FuelingEventDtoSerializer fuelingEventDtoSerializer = new FuelingEventDtoSerializer();
        INSTANCE = fuelingEventDtoSerializer;
        $stable = 8;
        // The element count of 8 must match the registrations and switch cases below.
        S5.d0_2 generatedDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.FuelingEventDto", fuelingEventDtoSerializer, 8);
        generatedDescriptor.m("eventType", false);
        generatedDescriptor.m("equipmentId", false);
        generatedDescriptor.m("operatorId", false);
        generatedDescriptor.m("occurredAt", false);
        // The three GPS elements are the only ones here registered with true, and their fields are
        // nullable Doubles.
        generatedDescriptor.m("gpsLat", true);
        generatedDescriptor.m("gpsLon", true);
        generatedDescriptor.m("gpsZ", true);
        generatedDescriptor.m("fueling", false);
        descriptor = generatedDescriptor;
    }

    private FuelingEventDtoSerializer() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        S5.t_2 doubleSerializer = S5.t_2.a;
        // Slots 0 to 3 share the serializer used for the String fields. Slots 4 to 6 wrap the
        // double serializer with getNullable, so null coordinates round-trip. Slot 7 delegates to
        // the nested fueling serializer.
        return new kotlinx.serialization.KSerializer[]{S5.p0_2.a, S5.p0_2.a, S5.p0_2.a, S5.p0_2.a, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), FuelingDtoSerializer.INSTANCE};
    }

    @Override
    public final FuelingEventDto deserialize(R5.c_2 decoder) {
        v5.p_2.f("decoder", decoder);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // One bit per element that was present in the input
        int seenMask = 0;
        String eventType = null;
        String equipmentId = null;
        String operatorId = null;
        String occurredAt = null;
        Double gpsLat = null;
        Double gpsLon = null;
        Double gpsZ = null;
        FuelingDto fuelingDto = null;
        boolean reading = true;
        // The loop ends at index -1, and each index from 0 to 7 stores its field and sets bit 1 <<
        // index. An event with every element gives 255, and one without GPS gives 143 (1 + 2 + 4 +
        // 8 + 128).
        while (reading) {
            int index = compositeDecoder.C(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    eventType = compositeDecoder.u(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    equipmentId = compositeDecoder.u(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    operatorId = compositeDecoder.u(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    occurredAt = compositeDecoder.u(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    // The coordinate read so far is passed back in, so a repeated element receives
                    // the earlier value.
                    gpsLat = (Double) compositeDecoder.d(serialDescriptor, 4, S5.t_2.a, gpsLat);
                    seenMask |= 16;
                    continue;
                case 5:
                    gpsLon = (Double) compositeDecoder.d(serialDescriptor, 5, S5.t_2.a, gpsLon);
                    seenMask |= 32;
                    continue;
                case 6:
                    gpsZ = (Double) compositeDecoder.d(serialDescriptor, 6, S5.t_2.a, gpsZ);
                    seenMask |= 64;
                    continue;
                case 7:
                    // The nested record is decoded with the same FuelingDtoSerializer instance
                    // named in childSerializers and serialize.
                    fuelingDto = (FuelingDto) compositeDecoder.r(serialDescriptor, 7, FuelingDtoSerializer.INSTANCE, fuelingDto);
                    seenMask |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with an exception.
                    throw new U5.o_2(index);
            }
        }
        compositeDecoder.b(serialDescriptor);
        // An absent GPS element leaves its local null and its bit clear, and the mask goes to the
        // event constructor with the values.
        return new FuelingEventDto(seenMask, eventType, equipmentId, operatorId, occurredAt, gpsLat, gpsLon, gpsZ, fuelingDto);
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(R5.d_2 encoder, Object value) {
        // Untyped bridge; a value of any other type fails the cast with a ClassCastException.
        serialize(encoder, (FuelingEventDto) value);
    }

    public final void serialize(R5.d_2 encoder, FuelingEventDto fuelingEventDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", fuelingEventDto);
        Q5.g_2 serialDescriptor = getDescriptor();
        R5.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // The four text elements are always written, in index order.
        compositeEncoder.A(serialDescriptor, 0, fuelingEventDto.eventType);
        compositeEncoder.A(serialDescriptor, 1, fuelingEventDto.equipmentId);
        compositeEncoder.A(serialDescriptor, 2, fuelingEventDto.operatorId);
        compositeEncoder.A(serialDescriptor, 3, fuelingEventDto.occurredAt);
        // Null GPS coordinates are skipped unless the encoder asks for them
        if (compositeEncoder.v(serialDescriptor) || fuelingEventDto.gpsLat != null) {
            compositeEncoder.d(serialDescriptor, 4, S5.t_2.a, fuelingEventDto.gpsLat);
        }
        if (compositeEncoder.v(serialDescriptor) || fuelingEventDto.gpsLon != null) {
            compositeEncoder.d(serialDescriptor, 5, S5.t_2.a, fuelingEventDto.gpsLon);
        }
        if (compositeEncoder.v(serialDescriptor) || fuelingEventDto.gpsZ != null) {
            compositeEncoder.d(serialDescriptor, 6, S5.t_2.a, fuelingEventDto.gpsZ);
        }
        // The fueling element is always written, after any GPS values, with the same serializer as
        // in childSerializers.
        compositeEncoder.y(serialDescriptor, 7, FuelingDtoSerializer.INSTANCE, fuelingEventDto.fueling);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The class has no type parameters.
        return S5.b0_2.b;
    }
}
