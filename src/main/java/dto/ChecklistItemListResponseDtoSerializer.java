/*
 * Converts ChecklistItemListResponseDto to and from any kotlinx.serialization format through one
 * shared INSTANCE, whose descriptor lists two optional elements: data at index 0 and total at
 * index 1. serialize writes an element only when the format asks for defaults or the value differs
 * from the default the DTO constructor would use. deserialize reads elements in whatever order the
 * decoder reports them and records each seen index in a bit mask, which the DTO constructor uses
 * to fill in defaults for the rest.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistItemListResponseDto$Companion;

import java.util.List;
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

public final class ChecklistItemListResponseDtoSerializer implements GeneratedSerializer {
    public static final ChecklistItemListResponseDtoSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    private ChecklistItemListResponseDtoSerializer() {
    }

    static {
        ChecklistItemListResponseDtoSerializer serializer = new ChecklistItemListResponseDtoSerializer();
        INSTANCE = serializer;
        $stable = 8;
        // The serial name and element order define the wire shape. Indices 0 and 1 must match the
        // switch in deserialize, the index arguments in serialize and the mask bits in the DTO
        // constructor. The true flag marks each element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ChecklistItemListResponseDto", serializer, 2);
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("total", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ChecklistItemListResponseDto) value);
    }

    public final void serialize(Encoder encoder, ChecklistItemListResponseDto value) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ChecklistItemListResponseDto$Companion companion = ChecklistItemListResponseDto.Companion;
        // When defaults are skipped, a list equal to i5.t_2.g is left out. deserialize then
        // restores that same value through the cleared mask bit, so the field reads back equal.
        boolean encodeData = output.shouldEncodeElementDefault(serialDescriptor, 0);
        List data = value.data;
        if (encodeData || !Intrinsics.areEqual(data, i5.t_2.g)) {
            output.encodeSerializableElement(serialDescriptor, 0, ChecklistItemListResponseDto.$childSerializers[0], data);
        }

        boolean encodeTotal = output.shouldEncodeElementDefault(serialDescriptor, 1);
        int total = value.total;
        // For example, total 0 is written only when the format asks for defaults, since
        // deserialize otherwise rebuilds it as 0.
        if (encodeTotal || total != 0) {
            output.encodeIntElement(serialDescriptor, 1, total);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final ChecklistItemListResponseDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ChecklistItemListResponseDto.$childSerializers;
        List data = null;
        boolean reading = true;
        int mask = 0;
        int total = 0;

        while (reading) {
            // Index -1 ends the loop at the end of the structure. Any index other than 0 and 1
            // raises UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], data);
                    mask |= 1;
                    break;
                case 1:
                    total = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        return new ChecklistItemListResponseDto(mask, total, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ChecklistItemListResponseDto.$childSerializers;
        return new KSerializer[]{serializers[0], IntSerializer.INSTANCE};
    }
}
