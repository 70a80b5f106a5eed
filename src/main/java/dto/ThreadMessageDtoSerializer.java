/*
 * Converts ThreadMessageDto to and from kotlinx.serialization formats. A fourteen-element
 * descriptor fixes the element indices; id, direction, body and createdAt are required and the
 * rest are optional. deserialize collects values in locals as the decoder yields indices, marks
 * each seen element in a bit mask and passes the mask with all values to ThreadMessageDto's
 * constructor. serialize writes the required strings unconditionally and the optional ones only
 * when set or when the encoder asks for defaults. childSerializers reports the same fourteen
 * serializers in index order.
 */
package dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadMessageDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the descriptor built below names it as its serializer.
     */
    public static final ThreadMessageDtoSerializer INSTANCE = new ThreadMessageDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // 14 must equal the number of addElement calls; each element's position is its index, and
        // 1 << index is its bit in the mask.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ThreadMessageDto", ThreadMessageDtoSerializer.INSTANCE, 14);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("equipmentId", true);
        serialDescriptor.addElement("equipmentTag", true);
        // direction, body and createdAt are required alongside id, that is indices 0, 3, 4 and 10,
        // whose bits combine to 0x419.
        serialDescriptor.addElement("direction", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("options", true);
        serialDescriptor.addElement("replyKind", true);
        serialDescriptor.addElement("inReplyTo", true);
        serialDescriptor.addElement("answeredAt", true);
        serialDescriptor.addElement("readAt", true);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("senderName", true);
        serialDescriptor.addElement("operatorId", true);
        serialDescriptor.addElement("operatorName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final ThreadMessageDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ThreadMessageDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Only index 5 (options) is read from ThreadMessageDto.serializers; every other element is
        // a plain or nullable string.
        KSerializer[] serializers = ThreadMessageDto.serializers;
        String id = null;
        String equipmentId = null;
        String equipmentTag = null;
        String direction = null;
        String body = null;
        List options = null;
        String replyKind = null;
        String inReplyTo = null;
        String answeredAt = null;
        String readAt = null;
        String createdAt = null;
        String senderName = null;
        String operatorId = null;
        String operatorName = null;
        // Example: an input carrying id, body, options and createdAt sets bits 1, 16, 0x20 and
        // 0x400, giving 0x431, with direction's bit 8 absent from that value.
        int seenFields = 0;
        boolean decoding = true;
        while(decoding) {
            // Indices arrive in input order and -1 signals the end; elements absent from the input
            // leave their locals null and their bits clear.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    // Nullable elements pass the current local as the previous value, and the bit
                    // is set even when the decoded value is null.
                    equipmentId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, equipmentId);
                    seenFields |= 2;
                    break;
                }
                case 2: {
                    equipmentTag = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, equipmentTag);
                    seenFields |= 4;
                    break;
                }
                case 3: {
                    // Required strings use decodeStringElement, which reads a non-null string.
                    direction = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                }
                case 4: {
                    body = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                }
                case 5: {
                    // options is decoded as a nullable list through serializers[5].
                    options = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], options);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    replyKind = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, replyKind);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    inReplyTo = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, inReplyTo);
                    seenFields |= 0x80;
                    break;
                }
                case 8: {
                    answeredAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, answeredAt);
                    seenFields |= 0x100;
                    break;
                }
                case 9: {
                    readAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, readAt);
                    seenFields |= 0x200;
                    break;
                }
                case 10: {
                    createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seenFields |= 0x400;
                    break;
                }
                case 11: {
                    senderName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, senderName);
                    seenFields |= 0x800;
                    break;
                }
                case 12: {
                    operatorId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, operatorId);
                    seenFields |= 0x1000;
                    break;
                }
                case 13: {
                    operatorName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, operatorName);
                    seenFields |= 0x2000;
                    break;
                }
                default: {
                    // Any index beyond 13 is not in this descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The mask and every local, null or not, go to the ThreadMessageDto constructor in
        // descriptor order once the structure is closed.
        compositeDecoder.endStructure(serialDescriptor);
        return new ThreadMessageDto(seenFields, id, equipmentId, equipmentTag, direction, body, options, replyKind, inReplyTo, answeredAt, readAt, createdAt, senderName, operatorId, operatorName);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Untyped entry point; it casts and delegates to the typed overload.
        this.serialize(encoder, ((ThreadMessageDto)value));
    }

    public final void serialize(Encoder encoder, ThreadMessageDto value) {
        SerialDescriptor serialDescriptor = ThreadMessageDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes proceed strictly in index order 0 to 13, interleaving the required strings at 0,
        // 3, 4 and 10 with the optional checks, so the output keeps the descriptor's element
        // order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        // optional fields are written when defaults must be encoded or the value is set
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.equipmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.equipmentId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.equipmentTag != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.equipmentTag);
        }
        // direction and body are written without a check because they are required.
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.direction);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.body);
        // A null options list is skipped like the optional strings, but a non-null list, even an
        // empty one, is always written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.options != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ThreadMessageDto.serializers[5], value.options);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.replyKind != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.replyKind);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.inReplyTo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.inReplyTo);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.answeredAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.answeredAt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.readAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.readAt);
        }
        // createdAt is required, so it is written unconditionally at index 10, between the
        // optional readAt and senderName.
        compositeEncoder.encodeStringElement(serialDescriptor, 10, value.createdAt);
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.senderName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.senderName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.operatorId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.operatorId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.operatorName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.operatorName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    private ThreadMessageDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ThreadMessageDto.serializers;
        // Nullable wrappers match the optional elements; the four required indices use the plain
        // StringSerializer, and the options serializer from serializers[5] is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ThreadMessageDtoSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
