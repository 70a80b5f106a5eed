/*
 * Reads and writes CycleRouteDto through kotlinx.serialization, using an eight-element descriptor
 * built once in the static block. deserialize pulls element indices from the decoder, stores each
 * value in a local and sets the matching mask bit. It then hands the locals and the mask to
 * CycleRouteDto's constructor, which rejects input lacking any of the first three elements.
 * serialize always writes the three required strings. It writes each optional element only when it
 * differs from its default or the encoder asks for defaults, and the constructor restores those
 * defaults for omitted elements.
 */
package dto;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import runtime.Checks;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;

public final class CycleRouteDtoSerializer implements GeneratedSerializer {
    public static final CycleRouteDtoSerializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        CycleRouteDtoSerializer cycleRouteDtoSerializer = new CycleRouteDtoSerializer();
        INSTANCE = cycleRouteDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.CycleRouteDto", cycleRouteDtoSerializer, 8);
        // The false flag marks id, materialId and material as required; the remaining five are
        // optional. This order fixes the indices 0 to 7 used by both methods.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("materialId", false);
        pluginGeneratedSerialDescriptor.addElement("material", false);
        pluginGeneratedSerialDescriptor.addElement("destAreaId", true);
        pluginGeneratedSerialDescriptor.addElement("dest", true);
        pluginGeneratedSerialDescriptor.addElement("isDefault", true);
        pluginGeneratedSerialDescriptor.addElement("subareaId", true);
        pluginGeneratedSerialDescriptor.addElement("subarea", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private CycleRouteDtoSerializer() {
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The three required strings use the plain string serializer, the four optional strings
        // are wrapped with getNullable, and isDefault uses the boolean serializer. Positions
        // follow the descriptor indices.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final CycleRouteDto deserialize(Decoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals start at null or false, so an element that never appears keeps its default, and
        // the mask records which elements arrived.
        boolean decoding = true;
        String id = null;
        String materialId = null;
        String material = null;
        String destAreaId = null;
        String dest = null;
        String subareaId = null;
        String subarea = null;
        boolean isDefault = false;
        int seen = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the library's signal that no elements remain.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Required strings are decoded as non-nullable strings. Each case ORs its bit
                    // into the mask, so a repeated element leaves the bit set.
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    materialId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    material = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Optional strings go through the nullable decode, which receives the value
                    // decoded so far for this element.
                    destAreaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, destAreaId);
                    seen |= 8;
                    break;
                case 4:
                    dest = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dest);
                    seen |= 16;
                    break;
                case 5:
                    isDefault = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    subareaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, subareaId);
                    seen |= 64;
                    break;
                case 7:
                    subarea = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, subarea);
                    seen |= 128;
                    break;
                // An index outside 0 to 7 cannot belong to this descriptor, so it fails instead of
                // being skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only id, materialId, material and isDefault yields seen = 1 | 2 | 4
        // | 32 = 39, so the constructor keeps the flag and nulls the four optional strings.
        return new CycleRouteDto(seen, id, materialId, material, destAreaId, dest, isDefault, subareaId, subarea);
    }

    /**
     * This is the untyped entry point of the serializer interface; the cast throws
     * ClassCastException for any object that is not a CycleRouteDto.
     */
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CycleRouteDto) value);
    }

    public final void serialize(Encoder encoder, CycleRouteDto cycleRouteDto) {
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", cycleRouteDto);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The required strings are written unconditionally, since decoding insists on them.
        beginStructure.encodeStringElement(serialDescriptor, 0, cycleRouteDto.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, cycleRouteDto.materialId);
        beginStructure.encodeStringElement(serialDescriptor, 2, cycleRouteDto.material);
        // Optional fields are written only when they differ from their defaults or defaults are encoded.
        boolean encodeDestAreaId = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        String destAreaId = cycleRouteDto.destAreaId;
        if (encodeDestAreaId || destAreaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, destAreaId);
        }
        boolean encodeDest = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        String dest = cycleRouteDto.dest;
        if (encodeDest || dest != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dest);
        }
        boolean encodeIsDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        boolean isDefault = cycleRouteDto.isDefault;
        // The flag's default is false, so a true value is always written, while false is written
        // only when the encoder asks for defaults.
        if (encodeIsDefault || isDefault) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, isDefault);
        }
        boolean encodeSubareaId = beginStructure.shouldEncodeElementDefault(serialDescriptor, 6);
        String subareaId = cycleRouteDto.subareaId;
        if (encodeSubareaId || subareaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, subareaId);
        }
        boolean encodeSubarea = beginStructure.shouldEncodeElementDefault(serialDescriptor, 7);
        String subarea = cycleRouteDto.subarea;
        if (encodeSubarea || subarea != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, subarea);
        }
        // endStructure must follow the last element so the encoder can close the structure opened
        // above.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * There are no type parameters, so an empty serializer array is returned.
     */
    public KSerializer[] typeParametersSerializers() {
        return SerializerHelpers.EMPTY_SERIALIZERS;
    }
}
