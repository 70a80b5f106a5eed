/*
 * Encodes and decodes LivenessBeatDto through one shared INSTANCE and a three-element descriptor
 * whose first two elements are required and whose third is optional. serialize always writes
 * equipmentId and livenessIntervalSec, and writes powerState only when it is non-null or the
 * format encodes defaults. deserialize collects the fields in any order into locals and a bit
 * mask. It then leaves the required-field check to the DTO's mask constructor, which throws if
 * either required bit is missing.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * kotlinx.serialization serializer for {@link LivenessBeatDto}.
 *
 * Only `powerState` is nullable — `equipmentId` / `livenessIntervalSec` are
 * non-optional wire fields.
 */
public final class LivenessBeatDtoSerializer implements GeneratedSerializer<LivenessBeatDto> {
       public static final LivenessBeatDtoSerializer INSTANCE;
       public static final int $stable = 8;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
   public void serialize(@NotNull Encoder encoder, @NotNull LivenessBeatDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The required elements are written unconditionally with the primitive element calls, so
        // an encoded beat always carries its id and interval.
        output.encodeStringElement(serialDesc, 0, value.equipmentId);
        output.encodeIntElement(serialDesc, 1, value.livenessIntervalSec);
        // Omitting a null powerState loses nothing, because the mask constructor turns an absent
        // element back into null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.powerState != null) {
               output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value.powerState);
        }
        output.endStructure(serialDesc);
    }

    @Override
   @NotNull
    public LivenessBeatDto deserialize(@NotNull Decoder decoder) {
        int livenessIntervalSec;
        int seen;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String equipmentId = null;
        boolean decoding = true;
        // This 0 is only a placeholder. If index 1 never arrives, bit 2 stays clear and the
        // constructor throws rather than keep the 0.
        int decodedInterval = 0;
        int seenMask = 0;
        Integer powerState = null;
        while (decoding) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // An index of -1 ends the object; any index other than 0, 1 or 2 stops decoding with
            // UnknownFieldException below.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                equipmentId = input.decodeStringElement(serialDesc, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                decodedInterval = input.decodeIntElement(serialDesc, 1);
                seenMask |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Passes the earlier powerState as the previous value, so a repeated key decodes
                // again and sets bit 4 again.
                powerState = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, powerState);
                seenMask |= 4;
            }
        }
        livenessIntervalSec = decodedInterval;
        seen = seenMask;
        input.endStructure(serialDesc);
        // For example, receiving only the equipmentId and powerState keys gives mask 1 | 4 = 5,
        // which the constructor rejects because the interval is missing.
        return new LivenessBeatDto(seen, equipmentId, livenessIntervalSec, powerState);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
   @NotNull
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indexes; only the power state serializer is wrapped
        // as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
   @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private LivenessBeatDtoSerializer() {
    }

    static {
        LivenessBeatDtoSerializer livenessBeatDtoSerializer = new LivenessBeatDtoSerializer();
        INSTANCE = livenessBeatDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.LivenessBeatDto", livenessBeatDtoSerializer, 3);
        // A false flag marks the element as required, which matches the mask test against 3 in the
        // DTO constructor.
        pluginGeneratedSerialDescriptor.addElement("equipmentId", false);
        pluginGeneratedSerialDescriptor.addElement("livenessIntervalSec", false);
        pluginGeneratedSerialDescriptor.addElement("powerState", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
