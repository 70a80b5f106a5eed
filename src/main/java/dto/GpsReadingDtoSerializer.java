/*
 * Converts GpsReadingDto to and from kotlinx.serialization formats using an eleven-element
 * descriptor whose order fixes each field's index everywhere in the class. deserialize collects
 * elements in any order the decoder reports, ORs the matching bit into a mask and leaves the
 * required-field check to the DTO's mask constructor. serialize always writes the two coordinates,
 * fixTime and source, and writes each optional measurement only when it is non-null or the encoder
 * wants defaults. childSerializers reports the same per-index types, nullable where the field may
 * hold null.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GpsReadingDtoSerializer implements GeneratedSerializer {
    public static final GpsReadingDtoSerializer INSTANCE = new GpsReadingDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Elements added with false are required (indices 0, 1, 6 and 7), and their bits sum to
        // the 195 mask the DTO checks. Elements added with true are optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.GpsReadingDto", INSTANCE, 11);
        serialDescriptor.addElement("latitude", false);
        serialDescriptor.addElement("longitude", false);
        serialDescriptor.addElement("altitude", true);
        serialDescriptor.addElement("accuracyM", true);
        serialDescriptor.addElement("speedKmh", true);
        serialDescriptor.addElement("headingDeg", true);
        serialDescriptor.addElement("fixTime", false);
        serialDescriptor.addElement("source", false);
        serialDescriptor.addElement("satellites", true);
        serialDescriptor.addElement("cn0DbHz", true);
        serialDescriptor.addElement("hdop", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (GpsReadingDto) value);
    }

    @Override
    public final GpsReadingDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = GpsReadingDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Locals start at null or 0.0, so elements the input lacks reach the constructor with a
        // placeholder. The seen bits, not these values, decide which fields the constructor keeps.
        Float headingDeg = null;
        Float hdop = null;
        Float altitude = null;
        Float accuracyM = null;
        Float speedKmh = null;
        String fixTime = null;
        String source = null;
        double latitude = 0.0;
        double longitude = 0.0;
        int seen = 0;
        int decoding = 1;
        Integer satellites = null;
        Float cn0DbHz = null;
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            // Each case stores its value and sets bit 1 << index; for example, index 9 sets 0x200.
            // An index of -1 ends the loop, and any other unlisted index throws
            // UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    // Required doubles use the primitive element call, so a missing latitude
                    // leaves 0.0 here and only the mask shows the gap.
                    latitude = input.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    longitude = input.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Optional values decode through the nullable call with FloatSerializer, so an
                    // explicit null in the input still sets the bit and stores null. The current
                    // value is passed as the previous one.
                    altitude = (Float) input.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, altitude);
                    seen |= 4;
                    continue;
                case 3:
                    accuracyM = (Float) input.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, accuracyM);
                    seen |= 8;
                    continue;
                case 4:
                    speedKmh = (Float) input.decodeNullableSerializableElement(descriptor, 4, FloatSerializer.INSTANCE, speedKmh);
                    seen |= 0x10;
                    continue;
                case 5:
                    headingDeg = (Float) input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, headingDeg);
                    seen |= 0x20;
                    continue;
                case 6:
                    // fixTime and source use the non-null string element call, unlike the optional
                    // fields.
                    fixTime = input.decodeStringElement(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    source = input.decodeStringElement(descriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    satellites = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, satellites);
                    seen |= 0x100;
                    continue;
                case 9:
                    cn0DbHz = (Float) input.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, cn0DbHz);
                    seen |= 0x200;
                    continue;
                case 10:
                    hdop = (Float) input.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, hdop);
                    seen |= 0x400;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor receives seen unchanged. For example, input with only latitude,
        // longitude, fixTime and source gives seen = 195 and leaves all seven optional fields
        // null.
        return new GpsReadingDto(seen, latitude, longitude, altitude, accuracyM, speedKmh, headingDeg, fixTime, source, satellites, cn0DbHz, hdop);
    }

    public final void serialize(Encoder encoder, GpsReadingDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = GpsReadingDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Required elements are written unconditionally and in index order, with no default check.
        output.encodeDoubleElement(descriptor, 0, value.latitude);
        output.encodeDoubleElement(descriptor, 1, value.longitude);
        // Null optional fields are only written when the encoder asks for defaults
        boolean encodeAltitude = output.shouldEncodeElementDefault(descriptor, 2);
        Float altitude = value.altitude;
        // The skip condition matches the constructor's null default, so a reading with altitude
        // null decodes back with altitude null.
        if (encodeAltitude || altitude != null) {
            output.encodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, altitude);
        }
        boolean encodeAccuracy = output.shouldEncodeElementDefault(descriptor, 3);
        Float accuracyM = value.accuracyM;
        if (encodeAccuracy || accuracyM != null) {
            output.encodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, accuracyM);
        }
        boolean encodeSpeed = output.shouldEncodeElementDefault(descriptor, 4);
        Float speedKmh = value.speedKmh;
        if (encodeSpeed || speedKmh != null) {
            output.encodeNullableSerializableElement(descriptor, 4, FloatSerializer.INSTANCE, speedKmh);
        }
        boolean encodeHeading = output.shouldEncodeElementDefault(descriptor, 5);
        Float headingDeg = value.headingDeg;
        if (encodeHeading || headingDeg != null) {
            output.encodeNullableSerializableElement(descriptor, 5, FloatSerializer.INSTANCE, headingDeg);
        }
        // fixTime and source are never skipped because the descriptor marks them required.
        output.encodeStringElement(descriptor, 6, value.fixTime);
        output.encodeStringElement(descriptor, 7, value.source);
        boolean encodeSatellites = output.shouldEncodeElementDefault(descriptor, 8);
        Integer satellites = value.satellites;
        if (encodeSatellites || satellites != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, satellites);
        }
        boolean encodeCn0 = output.shouldEncodeElementDefault(descriptor, 9);
        Float cn0DbHz = value.cn0DbHz;
        if (encodeCn0 || cn0DbHz != null) {
            output.encodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, cn0DbHz);
        }
        boolean encodeHdop = output.shouldEncodeElementDefault(descriptor, 10);
        Float hdop = value.hdop;
        if (encodeHdop || hdop != null) {
            output.encodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, hdop);
        }
        // endStructure must follow the last element so the encoder can close the structure opened
        // by beginStructure.
        output.endStructure(descriptor);
    }

    private GpsReadingDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses one FloatSerializer instance and wraps it with getNullable for every optional
        // Float, so these entries accept null, as the encode and decode calls do.
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        KSerializer altitude = BuiltinSerializersKt.getNullable(floatSerializer);
        KSerializer accuracyM = BuiltinSerializersKt.getNullable(floatSerializer);
        KSerializer speedKmh = BuiltinSerializersKt.getNullable(floatSerializer);
        KSerializer headingDeg = BuiltinSerializersKt.getNullable(floatSerializer);
        KSerializer satellites = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer cn0DbHz = BuiltinSerializersKt.getNullable(floatSerializer);
        KSerializer hdop = BuiltinSerializersKt.getNullable(floatSerializer);
        // Slots are filled by descriptor index: 0 and 1 share DoubleSerializer, and 6 and 7 share
        // StringSerializer.
        KSerializer[] serializers = new KSerializer[11];
        serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
        serializers[2] = altitude;
        serializers[3] = accuracyM;
        serializers[4] = speedKmh;
        serializers[5] = headingDeg;
        serializers[7] = serializers[6] = StringSerializer.INSTANCE;
        serializers[8] = satellites;
        serializers[9] = cn0DbHz;
        serializers[10] = hdop;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // GpsReadingDto declares no type parameters. The method returns the array kept in
        // S5.b0_2.b.
        return S5.b0_2.b;
    }
}
