/*
 * Encodes and decodes CyclesDto through a shared INSTANCE whose descriptor has two optional
 * nullable elements: count at index 0 and goal at index 1. A null field is left out unless the
 * format asks for defaults. When reading, the indices seen are gathered in a bit mask that tells
 * the CyclesDto constructor which values to keep.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CyclesSerializer implements GeneratedSerializer {
    public static final CyclesSerializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    private CyclesSerializer() {
    }

    static {
        CyclesSerializer serializer = new CyclesSerializer();
        INSTANCE = serializer;
        $stable = 8;
        // Element order sets the indices that serialize and deserialize both use, and the mask bit
        // for index i is 1 shifted left by i. Reordering these lines therefore means changing both
        // methods and the constructor's bit tests.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsCyclesDto", serializer, 2);
        serialDescriptor.addElement("count", true);
        serialDescriptor.addElement("goal", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CyclesDto) value);
    }

    public final void serialize(Encoder encoder, CyclesDto value) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The if/else folds to: encode when defaults are wanted or count is non-null. A count of 0
        // is still written, because only null counts as the default.
        boolean encode = output.shouldEncodeElementDefault(serialDescriptor, 0);
        if (!encode && value.count == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.count);
        }

        encode = output.shouldEncodeElementDefault(serialDescriptor, 1);
        // goal follows the same rule as count, so a goal of 0.0 is written and only null is
        // skipped.
        if (encode || value.goal != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.goal);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final CyclesDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Integer count = null;
        int mask = 0;
        Double goal = null;

        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case stores its value and sets its bit. Input holding only goal 8.5
                    // yields mask 2, so the constructor keeps goal 8.5 and leaves count null.
                    count = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, count);
                    mask |= 1;
                    break;
                case 1:
                    goal = (Double) input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, goal);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // Arguments go in constructor order, goal then count, not in descriptor order.
        return new CyclesDto(mask, goal, count);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }
}
