/*
 * Converts GpsBatchDto to and from kotlinx.serialization formats using a two-element descriptor in
 * which equipmentId and readings are both required. deserialize reads elements in whatever order
 * the decoder yields them, records each in a presence mask and passes the mask to GpsBatchDto's
 * checking constructor. serialize always writes both elements, since neither has a default.
 */
package dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GpsBatchDtoSerializer implements GeneratedSerializer {
    public static final GpsBatchDtoSerializer INSTANCE = new GpsBatchDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.GpsBatchDto", GpsBatchDtoSerializer.INSTANCE, 2);
        // Index 0 is equipmentId and index 1 is readings; these indices select the branches in
        // deserialize and map to bits 1 and 2.
        serialDescriptor.addElement("equipmentId", false);
        serialDescriptor.addElement("readings", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final GpsBatchDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = GpsBatchDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = GpsBatchDto.serializers;
        String equipmentId = null;
        List readings = null;
        int seenFields = 0;
        boolean decoding = true;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The nested checks route index 0 to equipmentId, index 1 to readings, and any other
            // index except -1 to UnknownFieldException.
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // readings is not nullable, so it is read with decodeSerializableElement using
                    // the list serializer from GpsBatchDto.serializers, with the earlier list
                    // passed as the previous value.
                    readings = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], readings);
                    seenFields |= 2;
                }
                else {
                    equipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            }
            else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A batch that lacked either element is rejected by the constructor, not by this loop.
        return new GpsBatchDto(seenFields, equipmentId, readings);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serialize(encoder, ((GpsBatchDto)value));
    }

    public final void serialize(Encoder encoder, GpsBatchDto value) {
        SerialDescriptor serialDescriptor = GpsBatchDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.equipmentId);
        // There is no shouldEncodeElementDefault check here: both elements are written for every
        // value.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, GpsBatchDto.serializers[1], value.readings);
        compositeEncoder.endStructure(serialDescriptor);
    }

    private GpsBatchDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: the string serializer for index 0 and the readings list
        // serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, GpsBatchDto.serializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GpsBatchDtoSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
