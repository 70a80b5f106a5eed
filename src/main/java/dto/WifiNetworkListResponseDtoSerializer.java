/*
 * Converts a Wi-Fi network list response DTO, whose only element is the optional "items" list, to
 * and from kotlinx.serialization formats through a singleton serializer. The list serializer comes
 * from the DTO's static child serializer array, and serialize, deserialize and childSerializers
 * all read it at index 0. Decoding loops until the decoder signals the end, then passes the list
 * and a one-bit presence mask to the constructor.
 */
package dto;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import static kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

public final class WifiNetworkListResponseDtoSerializer implements GeneratedSerializer<WifiNetworkListResponseDto> {
    public static final int $stable = 8;
    public static final WifiNetworkListResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private WifiNetworkListResponseDtoSerializer() {
    }

    static {
        WifiNetworkListResponseDtoSerializer wifiNetworkListResponseDtoSerializer = new WifiNetworkListResponseDtoSerializer();
        INSTANCE = wifiNetworkListResponseDtoSerializer;
        // The element count is 1, matching the single addElement below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.WifiNetworkListResponseDto", wifiNetworkListResponseDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, WifiNetworkListResponseDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // an empty list is the default and is skipped unless the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, WifiNetworkListResponseDto.$childSerializers[0], value.items);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public WifiNetworkListResponseDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer<Object>[] serializers = WifiNetworkListResponseDto.$childSerializers;
        boolean decoding = true;
        // Stays null when items is absent, and seenMask then stays 0.
        List items = null;
        int seenMask = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The earlier list is passed as the previous value, so a repeated items element
                // reaches the list serializer together with what was already read.
                items = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], items);
                seenMask |= 1;
            }
        }
        // Reached only after the decoder reports -1.
        beginStructure.endStructure(serialDescriptor);
        return new WifiNetworkListResponseDto(seenMask, items);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Uses the same serializer as serialize and deserialize, so the descriptor's element type
        // matches the data actually written and read.
        return new KSerializer[]{WifiNetworkListResponseDto.$childSerializers[0]};
    }
}
