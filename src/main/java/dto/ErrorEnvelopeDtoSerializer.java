/*
 * Encodes and decodes ErrorEnvelopeDto, whose single optional element error is a nested ErrorDto
 * handled by ErrorBodyDtoSerializer.INSTANCE. serialize leaves out a null error unless defaults
 * are wanted. deserialize reads the element if present, sets mask bit 1 and hands both to the
 * ErrorEnvelopeDto constructor.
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

public final class ErrorEnvelopeDtoSerializer implements GeneratedSerializer {
    public static final ErrorEnvelopeDtoSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    private ErrorEnvelopeDtoSerializer() {
    }

    static {
        ErrorEnvelopeDtoSerializer serializer = new ErrorEnvelopeDtoSerializer();
        INSTANCE = serializer;
        $stable = 8;
        // Index 0 is the only element, so the loop below accepts only index 0 and the end marker
        // -1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ErrorEnvelopeDto", serializer, 1);
        serialDescriptor.addElement("error", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ErrorEnvelopeDto) value);
    }

    public final void serialize(Encoder encoder, ErrorEnvelopeDto value) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean encode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        // The branch folds to: write when defaults are wanted or error is non-null. When it is
        // written, the nested error's own fields follow ErrorBodyDtoSerializer's rule of skipping
        // nulls.
        if (!encode && value.error == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, ErrorBodyDtoSerializer.INSTANCE, value.error);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final ErrorEnvelopeDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        ErrorDto error = null;
        int mask = 0;

        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // Decoding is delegated to ErrorBodyDtoSerializer. A JSON input whose error object
                // holds only code E1 yields an ErrorDto with code E1 and the other two fields
                // null, and sets mask 1 here.
                error = (ErrorDto) input.decodeNullableSerializableElement(serialDescriptor, 0, ErrorBodyDtoSerializer.INSTANCE, error);
                mask |= 1;
            }
        }

        input.endStructure(serialDescriptor);
        return new ErrorEnvelopeDto(mask, error);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is wrapped as nullable to match the nullable read and write calls
        // above.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ErrorBodyDtoSerializer.INSTANCE)};
    }
}
