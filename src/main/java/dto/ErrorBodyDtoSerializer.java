/*
 * Encodes and decodes ErrorDto with three optional nullable string elements: code at index 0,
 * message at 1 and traceId at 2. ErrorEnvelopeDtoSerializer uses INSTANCE for its nested error
 * element. Each element is written only when it is non-null or the format asks for defaults.
 * Reading collects the indices seen into a bit mask for the ErrorDto constructor.
 */
package dto;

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

public final class ErrorBodyDtoSerializer implements GeneratedSerializer {
    public static final ErrorBodyDtoSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    private ErrorBodyDtoSerializer() {
    }

    static {
        ErrorBodyDtoSerializer serializer = new ErrorBodyDtoSerializer();
        INSTANCE = serializer;
        $stable = 8;
        // The element count 3 must equal the number of addElement calls below. Their order fixes
        // which index, and which mask bit (1, 2 or 4), each field uses.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ErrorBodyDto", serializer, 3);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("traceId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ErrorDto) value);
    }

    public final void serialize(Encoder encoder, ErrorDto value) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All three fields use the same test, defaults wanted or value non-null, so only a null
        // value is left out.
        boolean encode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        if (!encode && value.code == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.code);
        }

        encode = output.shouldEncodeElementDefault(serialDescriptor, 1);
        if (encode || value.message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.message);
        }

        encode = output.shouldEncodeElementDefault(serialDescriptor, 2);
        if (encode || value.traceId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.traceId);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final ErrorDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String code = null;
        String message = null;
        String traceId = null;
        int mask = 0;

        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Fields may arrive in any order, and some may not arrive at all. For input holding
            // just code and traceId the mask becomes 1 | 4 = 5, and ErrorDto keeps those two and
            // sets message to null.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    code = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
                    mask |= 1;
                    break;
                case 1:
                    message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    mask |= 2;
                    break;
                case 2:
                    traceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, traceId);
                    mask |= 4;
                    break;
                // Indices other than -1, 0, 1 and 2 abort decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // The mask is passed along with all three locals. Locals for unseen fields are still null
        // here, and the constructor also sets them to null based on the mask.
        return new ErrorDto(mask, code, message, traceId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance is wrapped as nullable three times, one entry per
        // descriptor element in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
