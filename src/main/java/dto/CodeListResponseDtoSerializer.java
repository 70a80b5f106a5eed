/*
 * Converts CodeListResponseDto to and from kotlinx.serialization formats through a two-element
 * descriptor, with data at index 0 and total at index 1, both optional. deserialize reads elements
 * in whatever order the decoder reports them, sets one bit per element seen and hands that mask to
 * the DTO constructor, which supplies the defaults. serialize skips an element whose value equals
 * the constructor's default unless the encoder asks for defaults, so a skipped element decodes
 * back to the same value. INSTANCE is the one shared instance, since the constructor is private.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CodeListResponseDto$Companion;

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

public final class CodeListResponseDtoSerializer implements GeneratedSerializer {
    public static final CodeListResponseDtoSerializer INSTANCE = new CodeListResponseDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // The order of addElement fixes the indices used in deserialize, serialize and
        // childSerializers. The true flag marks each element optional, so a format may leave it
        // out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.CodeListResponseDto", INSTANCE, 2);
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("total", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CodeListResponseDto) value);
    }

    @Override
    public final CodeListResponseDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = CodeListResponseDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CodeListResponseDto.serializers;
        List list = null;
        int decoding = 1;
        int seen = 0;
        int total = 0;
        // Loops until decodeElementIndex returns -1, the library's end-of-structure marker. Any
        // index other than 0 or 1 is rejected with UnknownFieldException.
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    total = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                // Passes the list decoded so far as the previous value, so a repeated data element
                // is given what was read before.
                list = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        input.endStructure(descriptor);
        // seen is 0 for an input with neither element, giving the default list and a total of 0.
        // It is 3 when both elements appeared.
        return new CodeListResponseDto(seen, total, list);
    }

    public final void serialize(Encoder encoder, CodeListResponseDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = CodeListResponseDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CodeListResponseDto$Companion companion = CodeListResponseDto.Companion;
        // Default values are only written when the encoder asks for them
        boolean encodeData = output.shouldEncodeElementDefault(descriptor, 0);
        List data = value.data;
        // Compares against i5.t_2.g, the same value the constructor uses when bit 1 is clear, so
        // leaving data out loses nothing on the round trip.
        if (encodeData || !Intrinsics.areEqual(data, i5.t_2.g)) {
            output.encodeSerializableElement(descriptor, 0, CodeListResponseDto.serializers[0], data);
        }
        boolean encodeTotal = output.shouldEncodeElementDefault(descriptor, 1);
        int total = value.total;
        // A total of 0 is left out by default. On decode, bit 2 is then unset and the constructor
        // restores 0.
        if (encodeTotal || total != 0) {
            output.encodeIntElement(descriptor, 1, total);
        }
        output.endStructure(descriptor);
    }

    private CodeListResponseDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Must list the serializers in descriptor index order: the data serializer first, then the
        // plain int serializer for total.
        return new KSerializer[]{CodeListResponseDto.serializers[0], IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
