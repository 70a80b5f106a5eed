/*
 * Reads and writes RouteDeclarationResultDto through kotlinx.serialization with a two-element
 * descriptor whose elements, applied and reason, are both optional. deserialize collects whichever
 * elements the decoder reports, setting bit 1 for applied and bit 2 for reason. It passes the mask
 * and the values to RouteDeclarationResultDto's three-argument constructor. serialize omits
 * applied when it is true and reason when it is null, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteDeclarationResultDtoSerializer implements GeneratedSerializer {
    public static final RouteDeclarationResultDtoSerializer INSTANCE = new RouteDeclarationResultDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Both elements are optional, so an empty structure decodes with mask 0.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.RouteDeclarationResultDto", INSTANCE, 2);
        serialDescriptor.addElement("applied", true);
        serialDescriptor.addElement("reason", true);
        descriptor = serialDescriptor;
    }

    private RouteDeclarationResultDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // In descriptor order, index 0 is a plain boolean and index 1 a nullable string.
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableString};
    }

    @Override
    public final RouteDeclarationResultDto deserialize(Decoder decoder) {
        v5.p_2.f("decoder", decoder);
        SerialDescriptor serialDescriptor = RouteDeclarationResultDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String reason = null;
        // reading is never cleared, so the -1 index or an exception ends the loop.
        int reading = 1;
        int seenMask = 0;
        // This value is passed on when applied is absent, and in that case bit 1 of the mask stays
        // clear.
        boolean applied = false;
        decodeLoop: while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    // An index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    applied = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    reason = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, reason);
                    // This is the last case, so no break is needed.
                    seenMask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask, then reason, then applied, which is the reverse of
        // element order; input with only reason gives mask 2.
        return new RouteDeclarationResultDto(seenMask, reason, applied);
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
        // Bridge from the untyped interface method; a value of any other type fails the cast.
        serialize(encoder, (RouteDeclarationResultDto) value);
    }

    public final void serialize(Encoder encoder, RouteDeclarationResultDto routeDeclarationResultDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", routeDeclarationResultDto);
        SerialDescriptor serialDescriptor = RouteDeclarationResultDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // applied is written only when it is false, or when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !routeDeclarationResultDto.applied) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 0, routeDeclarationResultDto.applied);
        }
        // reason is written only when it is non-null, or when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || routeDeclarationResultDto.reason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, routeDeclarationResultDto.reason);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
