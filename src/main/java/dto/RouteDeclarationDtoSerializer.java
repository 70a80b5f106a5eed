/*
 * Reads and writes RouteDeclarationDto through kotlinx.serialization against a five-element
 * descriptor, shared through the singleton INSTANCE. deserialize decodes elements in the order the
 * decoder supplies them and sets bit 1<<index for each one. It passes the values and the mask to
 * RouteDeclarationDto's mask constructor, which requires the first four bits and sets an absent
 * subareaId to null. serialize always writes the four required strings, and writes subareaId only
 * when it is non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteDeclarationDtoSerializer implements GeneratedSerializer {
    public static final RouteDeclarationDtoSerializer INSTANCE = new RouteDeclarationDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Element order here fixes the switch cases and mask bits used in deserialize, and only
        // subareaId is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.RouteDeclarationDto", INSTANCE, 5);
        serialDescriptor.addElement("equipmentId", false);
        serialDescriptor.addElement("materialId", false);
        serialDescriptor.addElement("occurredAt", false);
        serialDescriptor.addElement("declarationId", false);
        serialDescriptor.addElement("subareaId", true);
        descriptor = serialDescriptor;
    }

    private RouteDeclarationDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only subareaId is wrapped as nullable, matching its nullable decode and encode calls.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final RouteDeclarationDto deserialize(Decoder decoder) {
        v5.p_2.f("decoder", decoder);
        SerialDescriptor serialDescriptor = RouteDeclarationDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        String occurredAt = null;
        // reading never changes, so the loop ends only at the -1 index or through an exception.
        int reading = 1;
        String declarationId = null;
        String materialId = null;
        String equipmentId = null;
        String subareaId = null;
        decodeLoop: while (reading != 0) {
            // An index outside 0..4 throws UnknownFieldException instead of being ignored.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    equipmentId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                // The order of cases in this switch does not matter; each index still maps to bit
                // 1<<index, so index 4 maps to 0x10.
                case 4: {
                    // This is a nullable decode, so an explicit null sets bit 0x10 and leaves
                    // subareaId null.
                    subareaId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subareaId);
                    seenMask |= 0x10;
                    break;
                }
                case 1: {
                    materialId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 3: {
                    declarationId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 2: {
                    occurredAt = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    // This is the last case, so falling out of the switch matches a break.
                    seenMask |= 4;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input with all four required strings and no subareaId gives mask 1|2|4|8 = 15, which
        // passes; leaving out declarationId gives 7, and the constructor rejects it.
        return new RouteDeclarationDto(seenMask, equipmentId, materialId, occurredAt, declarationId, subareaId);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails the cast.
        serialize(encoder, (RouteDeclarationDto) value);
    }

    public final void serialize(Encoder encoder, RouteDeclarationDto routeDeclarationDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", routeDeclarationDto);
        SerialDescriptor serialDescriptor = RouteDeclarationDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, routeDeclarationDto.equipmentId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, routeDeclarationDto.materialId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, routeDeclarationDto.occurredAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, routeDeclarationDto.declarationId);
        // Omitting a null subareaId matches the mask constructor's null default, so decoding the
        // output yields the same field value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || routeDeclarationDto.subareaId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, routeDeclarationDto.subareaId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
