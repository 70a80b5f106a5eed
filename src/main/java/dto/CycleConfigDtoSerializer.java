/*
 * Converts a cycle configuration DTO to and from any kotlinx.serialization format through one
 * shared singleton and a 24-element descriptor built once in the static initializer. serialize
 * walks the elements in index order. It always writes the required "id" and writes each optional
 * element only when it is set or when the format asks for defaults. deserialize takes elements in
 * whatever order the decoder reports them, keeps each one in a local and records its index in a
 * bit mask, then hands the values and the mask to the DTO constructor. The descriptor's element
 * order, the index constants in both methods and the order in childSerializers must all agree, so
 * adding or moving an element means changing all of them together.
 */
package dto;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.StringSerializer;

import static kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

/**
 * Holds no per-call state: every working value in serialize and deserialize is a local, so the one
 * INSTANCE serves every call.
 */
public final class CycleConfigDtoSerializer implements GeneratedSerializer<CycleConfigDto> {
    public static final int $stable = 8;
    /**
     * The private constructor makes this the only instance. It is assigned before the descriptor
     * is built because the descriptor constructor receives the serializer itself.
     */
    public static final CycleConfigDtoSerializer INSTANCE;
    /**
     * Shared by both directions: serialize and deserialize address elements by their position
     * here, so index 0 is "id" and index 23 is "preferredCycleConfigId".
     */
    private static final SerialDescriptor descriptor;

    private CycleConfigDtoSerializer() {
    }

    static {
        CycleConfigDtoSerializer cycleConfigDtoSerializer = new CycleConfigDtoSerializer();
        INSTANCE = cycleConfigDtoSerializer;
        // The 24 here is the element count and must equal the number of addElement calls below;
        // the first argument is the serial name that identifies this structure to formats.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.CycleConfigDto", cycleConfigDtoSerializer, 24);
        // Only "id" is registered as required (second argument false). Every other element is
        // optional, which matches the conditional writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("mineId", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("material", true);
        pluginGeneratedSerialDescriptor.addElement("origin", true);
        pluginGeneratedSerialDescriptor.addElement("dest", true);
        pluginGeneratedSerialDescriptor.addElement("originAreaId", true);
        pluginGeneratedSerialDescriptor.addElement("destAreaId", true);
        pluginGeneratedSerialDescriptor.addElement("loader", true);
        pluginGeneratedSerialDescriptor.addElement("loaderEquipmentId", true);
        pluginGeneratedSerialDescriptor.addElement("estEmptySec", true);
        pluginGeneratedSerialDescriptor.addElement("estLoadSec", true);
        pluginGeneratedSerialDescriptor.addElement("estFullSec", true);
        pluginGeneratedSerialDescriptor.addElement("estDumpSec", true);
        pluginGeneratedSerialDescriptor.addElement("emptyDistance", true);
        pluginGeneratedSerialDescriptor.addElement("fullDistance", true);
        pluginGeneratedSerialDescriptor.addElement("routes", true);
        pluginGeneratedSerialDescriptor.addElement("currentRouteId", true);
        pluginGeneratedSerialDescriptor.addElement("versionId", true);
        pluginGeneratedSerialDescriptor.addElement("versionNo", true);
        pluginGeneratedSerialDescriptor.addElement("originRootAreaId", true);
        pluginGeneratedSerialDescriptor.addElement("subareas", true);
        pluginGeneratedSerialDescriptor.addElement("destinations", true);
        pluginGeneratedSerialDescriptor.addElement("preferredCycleConfigId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // The DTO has no type parameters, so the shared empty array is returned.
        return EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, CycleConfigDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is written unconditionally under the serial name "id", even though the DTO
        // field is cycleConfigId; encodeStringElement takes a non-null String.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.cycleConfigId);
        // optional elements are written only when the format asks for defaults or the value differs from its default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.mineId != null) {
            // When mineId is null this line runs only because the format asked for defaults, so an
            // explicit null is written rather than the element being left out.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.mineId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.material != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.material);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.origin != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.origin);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.dest != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.dest);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.originAreaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.originAreaId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.destAreaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.destAreaId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.loader != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.loader);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.loaderEquipmentId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.loaderEquipmentId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.estEmptySec != null) {
            // Integer elements 10 to 13 and 19 go through IntSerializer. For estEmptySec = 90 the
            // null check alone makes the condition true and 90 is written whatever the format's
            // default setting.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, value.estEmptySec);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.estLoadSec != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, value.estLoadSec);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.estFullSec != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, value.estFullSec);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || value.estDumpSec != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, value.estDumpSec);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || value.emptyDistance != null) {
            // emptyDistance and fullDistance are carried as nullable strings, not numbers, so
            // their text is written as the DTO holds it.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.emptyDistance);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || value.fullDistance != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.fullDistance);
        }
        // Only indices 16, 21 and 22 of the DTO's child serializer array are read here; they
        // serialize the three list elements.
        KSerializer<Object>[] serializers = CycleConfigDto.$childSerializers;
        // The default for routes is the empty list rather than null. Intrinsics.areEqual calls
        // equals on routes, and under the List contract any empty java.util.List equals EmptyList,
        // so an empty ArrayList is skipped just like a null optional field.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(value.routes, EmptyList.INSTANCE)) {
            // Lists use the non-nullable encode call, since their default is an empty list rather
            // than null.
            beginStructure.encodeSerializableElement(serialDescriptor, 16, serializers[16], value.routes);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || value.currentRouteId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.currentRouteId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || value.versionId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, value.versionId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || value.versionNo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, value.versionNo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || value.originRootAreaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, value.originRootAreaId);
        }
        // Same empty-list test as routes: a subareas list with one entry makes areEqual false, and
        // the list is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || !Intrinsics.areEqual(value.subareas, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 21, serializers[21], value.subareas);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || !Intrinsics.areEqual(value.destinations, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 22, serializers[22], value.destinations);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || value.preferredCycleConfigId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, value.preferredCycleConfigId);
        }
        // Closes what beginStructure opened; every element write must come before this call.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Builds the DTO from a loop that asks the decoder for the next element index until it reports
     * -1. Elements absent from the input keep their null locals, and the seen mask is passed along
     * with them.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public CycleConfigDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop because the three list cases all index into it.
        KSerializer<Object>[] serializers = CycleConfigDto.$childSerializers;
        // Every local starts as null, including the required id and the lists, so a value stays
        // null when its element never appears.
        String id = null;
        String mineId = null;
        String name = null;
        String material = null;
        String origin = null;
        String dest = null;
        String originAreaId = null;
        String destAreaId = null;
        String loader = null;
        String loaderEquipmentId = null;
        Integer estEmptySec = null;
        Integer estLoadSec = null;
        Integer estFullSec = null;
        Integer estDumpSec = null;
        String emptyDistance = null;
        String fullDistance = null;
        List routes = null;
        String currentRouteId = null;
        String versionId = null;
        Integer versionNo = null;
        String originRootAreaId = null;
        List subareas = null;
        List destinations = null;
        String preferredCycleConfigId = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // Formats may report elements in any order and may leave optional ones out, so each
            // index is handled on its own.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE) and
                // is the only way out of the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each bit value is 1 << index. Input holding only id and routes ends with
                    // mask 1 | 65536 = 65537, and element 23 sets 8388608; the 24 elements fit
                    // within an int.
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value is passed in as the previous value, so a repeated element
                    // reaches the decoder with what was read before; for a plain String the new
                    // read replaces it.
                    mineId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mineId);
                    seenMask |= 2;
                    break;
                case 2:
                    name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    break;
                case 3:
                    material = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, material);
                    seenMask |= 8;
                    break;
                case 4:
                    origin = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, origin);
                    seenMask |= 16;
                    break;
                case 5:
                    dest = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dest);
                    seenMask |= 32;
                    break;
                case 6:
                    originAreaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, originAreaId);
                    seenMask |= 64;
                    break;
                case 7:
                    destAreaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, destAreaId);
                    seenMask |= 128;
                    break;
                case 8:
                    loader = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, loader);
                    seenMask |= 256;
                    break;
                case 9:
                    loaderEquipmentId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, loaderEquipmentId);
                    seenMask |= 512;
                    break;
                case 10:
                    estEmptySec = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, estEmptySec);
                    seenMask |= 1024;
                    break;
                case 11:
                    estLoadSec = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, estLoadSec);
                    seenMask |= 2048;
                    break;
                case 12:
                    estFullSec = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, estFullSec);
                    seenMask |= 4096;
                    break;
                case 13:
                    estDumpSec = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, estDumpSec);
                    seenMask |= 8192;
                    break;
                case 14:
                    emptyDistance = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, emptyDistance);
                    seenMask |= 16384;
                    break;
                case 15:
                    fullDistance = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, fullDistance);
                    seenMask |= 32768;
                    break;
                case 16:
                    // routes is decoded with the non-nullable call and the list serializer from
                    // the DTO's array; passing the earlier list gives that serializer the chance
                    // to combine a repeated element with it.
                    routes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 16, serializers[16], routes);
                    seenMask |= 65536;
                    break;
                case 17:
                    currentRouteId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, currentRouteId);
                    seenMask |= 131072;
                    break;
                case 18:
                    versionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, versionId);
                    seenMask |= 262144;
                    break;
                case 19:
                    versionNo = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, versionNo);
                    seenMask |= 524288;
                    break;
                case 20:
                    originRootAreaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, originRootAreaId);
                    seenMask |= 1048576;
                    break;
                case 21:
                    subareas = (List) beginStructure.decodeSerializableElement(serialDescriptor, 21, serializers[21], subareas);
                    seenMask |= 2097152;
                    break;
                case 22:
                    destinations = (List) beginStructure.decodeSerializableElement(serialDescriptor, 22, serializers[22], destinations);
                    seenMask |= 4194304;
                    break;
                case 23:
                    preferredCycleConfigId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, preferredCycleConfigId);
                    seenMask |= 8388608;
                    break;
                default:
                    // Any index that is neither -1 nor 0 to 23 aborts decoding with
                    // UnknownFieldException, and no DTO is built from the partial input.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only after the loop ends on -1; an exception inside the loop skips it.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order after the leading mask. A missing id reaches the
        // constructor as null with bit 0 of the mask clear.
        return new CycleConfigDto(seenMask, id, mineId, name, material, origin, dest, originAreaId, destAreaId, loader, loaderEquipmentId, estEmptySec, estLoadSec, estFullSec, estDumpSec, emptyDistance, fullDistance, routes, currentRouteId, versionId, versionNo, originRootAreaId, subareas, destinations, preferredCycleConfigId);
    }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers mirror the
     * nullable encode and decode calls, while the list elements take the DTO's own serializers
     * unwrapped, matching their empty-list default.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        KSerializer<Object>[] serializers = CycleConfigDto.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A separate nullable wrapper is obtained for each element, and every one of them wraps
        // the same StringSerializer instance.
        KSerializer<?> mineIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> materialSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> originSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> destSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> originAreaIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> destAreaIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> loaderSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> loaderEquipmentIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions must line up with the descriptor: index 0 is a plain String; 10 to 13 and 19
        // are nullable Int; 16, 21 and 22 are the lists; all the rest are nullable String.
        return new KSerializer[]{stringSerializer, mineIdSerializer, nameSerializer, materialSerializer, originSerializer, destSerializer, originAreaIdSerializer, destAreaIdSerializer, loaderSerializer, loaderEquipmentIdSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), serializers[16], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), serializers[21], serializers[22], BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
