/*
 * Converts FuelTargetList to and from any kotlinx.serialization format as a three-element
 * structure: a mineId string, a fetchedAtMs long and the targets list. Its descriptor is built
 * once in the static block and shared by both directions. deserialize accepts elements in whatever
 * order the decoder yields them and sets a bit for each. It hands the mask to FuelTargetList's
 * mask constructor, which rejects a missing element. serialize always writes all three in index
 * order, and the list element reuses the serializer stored in FuelTargetList.serializers.
 */
package fueling;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.serial.gen.PluginHelper;
import app.serial.gen.SerialDescriptorBuilder;
import kotlinx.serialization.internal.StringSerializer;
import app.util.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;

public final class FuelTargetListSerializer implements GeneratedSerializer {
    public static final FuelTargetListSerializer INSTANCE = new FuelTargetListSerializer();

    public static final int $stable;

    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The order of these calls fixes indices 0, 1 and 2 used in deserialize and serialize;
        // false marks each element as not optional.
        final SerialDescriptorBuilder builder = new SerialDescriptorBuilder("io.fenrotec.cab.data.fuel.FuelTargetList", INSTANCE, 3);
        builder.addElement("mineId", false);
        builder.addElement("fetchedAtMs", false);
        builder.addElement("targets", false);
        descriptor = builder;
    }

    private FuelTargetListSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reports the serializer for each index; slot 2 is the same list serializer object used
        // for encoding and decoding.
        final KSerializer[] serializers = FuelTargetList.serializers;
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            serializers[2]
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return FuelTargetListSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelper.EMPTY_SERIALIZERS;
    }

    @Override
    public FuelTargetList deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter("decoder", decoder);
        final SerialDescriptor serialDescriptor = FuelTargetListSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        final KSerializer[] serializers = FuelTargetList.serializers;
        // i collects one bit per element seen (1, 2, 4). longElement starts at 0 but only reaches
        // a built object when bit 2 is set, since otherwise the constructor throws.
        int i = 0;
        String str = null;
        List list = null;
        long longElement = 0L;
        boolean z = true;
        while (z) {
            // -1 ends the structure. Indices may arrive in any order, and a repeated index
            // overwrites the earlier value; the list decode also receives the previous list.
            final int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    longElement = beginStructure.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index past 2 is rejected rather than skipped.
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, serializers[2], list);
                    i |= 4;
                }
            } else {
                z = false;
            }
        }
        // The structure is closed before the object is built. For example, input with only mineId
        // and targets gives i=5, and the constructor raises the missing-field exception for
        // fetchedAtMs.
        beginStructure.endStructure(serialDescriptor);
        return new FuelTargetList(i, str, longElement, list);
    }

    /**
     * Untyped entry point from the KSerializer interface; the cast throws ClassCastException for
     * anything that is not a FuelTargetList.
     */
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        serialize(encoder, (FuelTargetList) value);
    }

    /**
     * No element is optional, so nothing is skipped: all three are written in descriptor order
     * between beginStructure and endStructure.
     */
    public void serialize(final Encoder encoder, final FuelTargetList value) {
        Intrinsics.checkNotNullParameter("encoder", encoder);
        Intrinsics.checkNotNullParameter("value", value);
        final SerialDescriptor serialDescriptor = FuelTargetListSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.mineId);
        beginStructure.encodeLongElement(serialDescriptor, 1, value.fetchedAtMs);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, FuelTargetList.serializers[2], value.targets);
        beginStructure.endStructure(serialDescriptor);
    }
}
