/*
 * Converts CycleCatalogDto to and from any kotlinx.serialization format through one shared
 * INSTANCE and a four-element descriptor built in the static block. serialize writes the fields in
 * descriptor order but skips a null field unless the encoder asks for defaults. deserialize reads
 * elements in whatever order the decoder yields them, sets one bit per field seen, and hands the
 * mask to the DTO's mask constructor. Every element is marked optional, so an empty object decodes
 * to a catalog with all fields null. The list goes through CycleCatalogDto.childSerializers[3], so
 * that array must stay aligned with the descriptor indexes.
 */
package dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * kotlinx.serialization serializer for {@link CycleCatalogDto}.
 *
 * All wire fields are optional, so every property uses a nullable serializer
 * and is only written when it is non-null or defaults are encoded.
 */
public final class CycleCatalogDtoSerializer implements GeneratedSerializer<CycleCatalogDto> {
       public static final CycleCatalogDtoSerializer INSTANCE;
       public static final int $stable = 8;

    /**
     * Assigned once in the static block; getDescriptor returns this same object on every call.
     */
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
   public void serialize(@NotNull Encoder encoder, @NotNull CycleCatalogDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        // Every beginStructure is paired with the endStructure call at the end of the method so
        // the format can close the object.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        KSerializer[] childSerializers = CycleCatalogDto.childSerializers;
        // A null mineId is left out of the output unless the format encodes defaults, in which
        // case an explicit null is written. Either way, the mask constructor reads it back as
        // null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.mineId != null) {
               output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.mineId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.generatedAt != null) {
               output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.generatedAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.selfAssignEnabled != null) {
               output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.selfAssignEnabled);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.cycles != null) {
               // Uses the shared array slot so the list is written with the same
               // ArrayListSerializer of CatalogCycleDtoSerializer that deserialize reads with.
               output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3], value.cycles);
        }
        output.endStructure(serialDesc);
    }

    @Override
   @NotNull
    public CycleCatalogDto deserialize(@NotNull Decoder decoder) {
        List cycles;
        KSerializer[] childSerializers;
        int seen;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        childSerializers = CycleCatalogDto.childSerializers;
        String mineId = null;
        String generatedAt = null;
        Boolean selfAssignEnabled = null;
        List decodedCycles = null;
        boolean decoding = true;
        // seenMask collects one bit per decoded field: 1, 2, 4 and 8 for indexes 0 to 3. Reading
        // only mineId and cycles gives 1 | 8 = 9.
        int seenMask = 0;
        while (decoding) {
            // An index of -1 ends the object. A repeated index decodes again with the earlier
            // value passed as the previous one and sets the same bit again.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                mineId = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, mineId);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                generatedAt = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, generatedAt);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                selfAssignEnabled = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, selfAssignEnabled);
                seenMask |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // Any index other than -1 or 0 to 3 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                decodedCycles = (List) input.decodeNullableSerializableElement(serialDesc, 3, childSerializers[3], decodedCycles);
                seenMask |= 8;
            }
        }
        cycles = decodedCycles;
        seen = seenMask;
        input.endStructure(serialDesc);
        // The mask decides which decoded values are kept. Since each local starts as null, an
        // absent field and an explicit null field both end up null.
        return new CycleCatalogDto(seen, mineId, generatedAt, selfAssignEnabled, cycles);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The catalog has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
   @NotNull
    public KSerializer[] childSerializers() {
        KSerializer[] childSerializers;
        childSerializers = CycleCatalogDto.childSerializers;
        // Wraps each child in a nullable serializer to match the nullable fields; the cycles entry
        // reuses slot 3 of the shared array.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[3])};
    }

    @Override
   @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CycleCatalogDtoSerializer() {
    }

    static {
        CycleCatalogDtoSerializer cycleCatalogDtoSerializer = new CycleCatalogDtoSerializer();
        INSTANCE = cycleCatalogDtoSerializer;
        // The element names below are the wire keys, and the true flag marks each one as optional,
        // so no key is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.CycleCatalogDto", cycleCatalogDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("mineId", true);
        pluginGeneratedSerialDescriptor.addElement("generatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("selfAssignEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("cycles", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
