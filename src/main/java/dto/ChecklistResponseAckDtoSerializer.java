/*
 * Encodes and decodes ChecklistResponseAckDto, whose only element is a nullable correlationId
 * string, through the shared INSTANCE and its one-element descriptor. serialize skips the element
 * when it is null and the format does not ask for defaults. deserialize loops over the reported
 * indices, storing the string and setting mask bit 1, then passes both to the
 * ChecklistResponseAckDto constructor.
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

public final class ChecklistResponseAckDtoSerializer implements GeneratedSerializer {
    public static final ChecklistResponseAckDtoSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    private ChecklistResponseAckDtoSerializer() {
    }

    static {
        ChecklistResponseAckDtoSerializer serializer = new ChecklistResponseAckDtoSerializer();
        INSTANCE = serializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ChecklistResponseAckDto", serializer, 1);
        serialDescriptor.addElement("correlationId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ChecklistResponseAckDto) value);
    }

    public final void serialize(Encoder encoder, ChecklistResponseAckDto value) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The branch below reduces to one rule: write the element when the format wants defaults
        // or correlationId is non-null. A null id is therefore left out of output that skips
        // defaults.
        boolean encode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        if (!encode && value.correlationId == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.correlationId);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final ChecklistResponseAckDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String correlationId = null;
        int mask = 0;

        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. The descriptor has one element, so
            // every index except 0 is rejected with UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The string read so far is passed as the previous value. Mask bit 1 records that
                // the key was present even when its value is an explicit null.
                correlationId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, correlationId);
                mask |= 1;
            }
        }

        input.endStructure(serialDescriptor);
        return new ChecklistResponseAckDto(correlationId, mask);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches encodeNullableSerializableElement above, so a null
        // correlationId is a legal element value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
