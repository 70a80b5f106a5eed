/*
 * Converts GpsBatchAckDto to and from a kotlinx.serialization structure that has a single int
 * element. The descriptor is built once in the static block and shared by every call. deserialize
 * reads elements in whatever order the decoder reports them, records which ones it saw in a bit
 * mask, and passes that mask to the DTO constructor. serialize always writes the one element.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for GpsBatchAckDto: one required int, accepted, at index 0.
 */
public final class GpsBatchAckDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is handed to the descriptor below as its owning serializer. Static fields and
     * blocks run in textual order, so INSTANCE is already assigned when the static block uses it.
     */
    public static final GpsBatchAckDtoSerializer INSTANCE = new GpsBatchAckDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.GpsBatchAckDto", INSTANCE, 1);
        // false marks accepted as required in the descriptor. This serializer never checks the
        // mask itself, so whether a missing key is rejected is left to the GpsBatchAckDto
        // constructor, which receives it.
        serialDescriptor.addElement("accepted", false);
        descriptor = serialDescriptor;
    }

    private GpsBatchAckDtoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public GpsBatchAckDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int accepted = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements for
            // this structure.
            if (index == -1) {
                break;
            }
            // Any index other than 0 is an element this descriptor does not declare, and it is
            // rejected rather than skipped.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            accepted = input.decodeIntElement(descriptor, 0);
            // Bit 0 records that accepted was read. A repeated key overwrites the value and sets
            // the same bit again.
            seen |= 1;
        }
        // endStructure must follow the loop so the decoder can finish the enclosing object, for
        // example by consuming the closing brace in JSON.
        input.endStructure(descriptor);
        return new GpsBatchAckDto(seen, accepted);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, ((GpsBatchAckDto) value).accepted);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
