/*
 * Converts Cadence to and from a kotlinx.serialization structure that has one optional element.
 * The static block builds the single INSTANCE and a one-element descriptor before either method
 * runs. deserialize reads element indices until the decoder reports the end, then passes a
 * presence mask and the map to Cadence's constructor. serialize writes the map only when it is
 * non-null or the encoder asks for defaults, so a null map and an omitted element decode to the
 * same object.
 */
package dto;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import io.fenrotec.cab.data.remote.dto.MineCadenceDto$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import runtime.Checks;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.SerializerHelpers;

public final class CadenceSerializer implements GeneratedSerializer {
    public static final CadenceSerializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        CadenceSerializer mineCadenceDtoSerializer = new CadenceSerializer();
        INSTANCE = mineCadenceDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.MineCadenceDto", mineCadenceDtoSerializer, 1);
        // The true flag marks the element optional, so input without it decodes without error and
        // leaves the map null.
        pluginGeneratedSerialDescriptor.addElement("gpsBatterySecondsByType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private CadenceSerializer() {
    }

    public final KSerializer[] childSerializers() {
        // Wrapping the map serializer with getNullable lets the element carry an explicit null as
        // well as a map.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(Cadence.mineCadenceFieldSerializers[0])};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Cadence deserialize(Decoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = Cadence.mineCadenceFieldSerializers;
        Map map = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the library's end-of-structure signal; without this branch the loop would
            // never stop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The map decoded so far is passed back in, so a repeated element gives the
                // decoder the earlier value.
                map = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, fieldSerializers[0], map);
                seen = 1;
            } else {
                // Any index other than 0 cannot come from this one-element descriptor, so it is
                // rejected instead of silently skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Cadence(seen, map);
    }

    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (Cadence) value);
    }

    public final void serialize(Encoder encoder, Cadence mineCadenceDto) {
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", mineCadenceDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        MineCadenceDto$Companion companion = Cadence.Companion;
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        Map gpsBatterySecondsByType = mineCadenceDto.gpsBatterySecondsByType;
        // Example: with a null map and defaults off, nothing is written and the encoded structure
        // is empty.
        if (encodeDefault || gpsBatterySecondsByType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, Cadence.mineCadenceFieldSerializers[0], gpsBatterySecondsByType);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public KSerializer[] typeParametersSerializers() {
        return SerializerHelpers.EMPTY_SERIALIZERS;
    }
}
