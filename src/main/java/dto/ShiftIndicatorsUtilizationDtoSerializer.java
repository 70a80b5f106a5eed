/*
 * Converts ShiftIndicatorsUtilizationDto to and from a structure with one optional, nullable
 * double. Decoding collects pct and a presence bit and hands both to the DTO constructor. Encoding
 * leaves the element out when it is null, unless the encoder asks for default values to be
 * written. The descriptor, built once in the static block, is the key passed to every element
 * call.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for ShiftIndicatorsUtilizationDto: one optional nullable double, pct, at index 0.
 */
public final class ShiftIndicatorsUtilizationDtoSerializer implements GeneratedSerializer {
    public static final ShiftIndicatorsUtilizationDtoSerializer INSTANCE = new ShiftIndicatorsUtilizationDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.ShiftIndicatorsUtilizationDto", INSTANCE, 1);
        // true marks pct as optional. This lets the format accept input without the key, and it is
        // what the shouldEncodeElementDefault check in serialize asks about.
        serialDescriptor.addElement("pct", true);
        descriptor = serialDescriptor;
    }

    private ShiftIndicatorsUtilizationDtoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrapper declares that the element may hold null. It matches the nullable
        // element calls that deserialize and serialize make.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public ShiftIndicatorsUtilizationDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // pct starts as null, so input without the key leaves pct null. The current value is also
        // passed to the decode call as the previous value.
        Double pct = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The last argument is the value decoded so far, which the decoder may use when the
            // same key appears more than once.
            pct = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, pct);
            // The bit is set even when pct arrived as an explicit null. The constructor can
            // therefore tell "present as null" from "absent".
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new ShiftIndicatorsUtilizationDto(seen, pct);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        ShiftIndicatorsUtilizationDto dto = (ShiftIndicatorsUtilizationDto) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When pct is null and the encoder omits defaults, nothing is written, so the output is {}
        // rather than {"pct":null}. A non-null pct is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || dto.pct != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, dto.pct);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
