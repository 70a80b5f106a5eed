/*
 * Converts ThreadMessageListDto, made of a messages list, a hasMore flag and a nullable nextCursor
 * string, to and from kotlinx.serialization formats. All three elements are optional. deserialize
 * records which ones arrived in a bit mask passed to the DTO's mask constructor. serialize leaves
 * out any element still holding its default value unless the encoder asks for defaults. The list
 * serializer comes from slot 0 of ThreadMessageListDto.serializers and is shared by decoding,
 * encoding and childSerializers.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ThreadMessageListDto$Companion;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadMessageListDtoSerializer implements GeneratedSerializer {
    public static final ThreadMessageListDtoSerializer INSTANCE = new ThreadMessageListDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The indices fixed here are messages 0, hasMore 1 and nextCursor 2, and each element is
        // flagged optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ThreadMessageListDto", INSTANCE, 3);
        serialDescriptor.addElement("messages", true);
        serialDescriptor.addElement("hasMore", true);
        serialDescriptor.addElement("nextCursor", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ThreadMessageListDto) value);
    }

    @Override
    public final ThreadMessageListDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = ThreadMessageListDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = ThreadMessageListDto.serializers;
        List list = null;
        int decoding = 1;
        int seen = 0;
        boolean hasMore = false;
        String nextCursor = null;
        // Reads until decodeElementIndex returns -1. Index 0 sets bit 1, index 1 sets bit 2, index
        // 2 sets bit 4, and any other index throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // nextCursor uses the nullable call, so an explicit null still sets bit 4
                        // and reaches the constructor marked as present.
                        nextCursor = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, nextCursor);
                        seen |= 4;
                        continue;
                    }
                    hasMore = input.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        input.endStructure(descriptor);
        // For example, input holding only hasMore gives seen = 2, with list and nextCursor still
        // null when they are passed on.
        return new ThreadMessageListDto(seen, list, hasMore, nextCursor);
    }

    public final void serialize(Encoder encoder, ThreadMessageListDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = ThreadMessageListDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ThreadMessageListDto$Companion companion = ThreadMessageListDto.Companion;
        // Default values are only written when the encoder asks for them
        boolean encodeMessages = output.shouldEncodeElementDefault(descriptor, 0);
        List messages = value.messages;
        // The list is left out only when it equals i5.t_2.g, the same comparison
        // CodeListResponseDtoSerializer applies to its data list.
        if (encodeMessages || !Intrinsics.areEqual(messages, i5.t_2.g)) {
            output.encodeSerializableElement(descriptor, 0, ThreadMessageListDto.serializers[0], messages);
        }
        boolean encodeHasMore = output.shouldEncodeElementDefault(descriptor, 1);
        boolean hasMore = value.hasMore;
        // hasMore is written only when true unless defaults are requested, because false counts as
        // its default.
        if (encodeHasMore || hasMore) {
            output.encodeBooleanElement(descriptor, 1, hasMore);
        }
        boolean encodeCursor = output.shouldEncodeElementDefault(descriptor, 2);
        String nextCursor = value.nextCursor;
        // A null cursor is skipped by default, and a non-null one is written through the nullable
        // string serializer.
        if (encodeCursor || nextCursor != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, nextCursor);
        }
        output.endStructure(descriptor);
    }

    private ThreadMessageListDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer messages = ThreadMessageListDto.serializers[0];
        KSerializer nextCursor = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order must match the descriptor. nextCursor is wrapped with getNullable because its
        // value may be null.
        return new KSerializer[]{messages, BooleanSerializer.INSTANCE, nextCursor};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
