/*
 * Converts CodeDto objects to and from any kotlinx.serialization format. One shared descriptor
 * lists eleven named elements whose positions act as indices in both directions and as bit
 * positions in the presence mask. deserialize loops over element indices supplied by the decoder,
 * stores each value in a local and sets its bit, then hands everything to CodeDto's mask-taking
 * constructor. serialize writes the two required strings unconditionally and each optional element
 * only when needed. childSerializers exposes the per-element serializers in the same index order.
 */
package dto;

import java.util.Map;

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

public final class CodeDtoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the constructor is private and the descriptor built below refers
     * back to it.
     */
    public static final CodeDtoSerializer INSTANCE = new CodeDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // 11 is the element count and must match the addElement calls below and the length of
        // CodeDto.serializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.CodeDto", CodeDtoSerializer.INSTANCE, 11);
        // Element order fixes the indices 0 to 10 used in deserialize, serialize and the
        // constructor's bit tests; the boolean argument marks an element optional, so only id and
        // type are required.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("codeGroupId", true);
        serialDescriptor.addElement("codeGroupCode", true);
        serialDescriptor.addElement("codeGroupName", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("nameI18n", true);
        serialDescriptor.addElement("codeValue", true);
        serialDescriptor.addElement("logoutFlag", true);
        serialDescriptor.addElement("seeded", true);
        serialDescriptor.addElement("isActive", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final CodeDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CodeDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Element 6 (nameI18n) is the only entry read from this array; the other elements use
        // built-in serializers directly.
        KSerializer[] serializers = CodeDto.serializers;
        String id = null;
        String type = null;
        String codeGroupId = null;
        String codeGroupCode = null;
        String codeGroupName = null;
        String name = null;
        Map nameI18n = null;
        String codeValue = null;
        int seenFields = 0;
        boolean logoutFlag = false;
        boolean seeded = false;
        // Locals start at Java defaults; isActive starts false here, but the constructor replaces
        // it with true when bit 0x400 was never set.
        boolean isActive = false;
        boolean decoding = true;
        while(decoding) {
            // The decoder yields indices in input order, not descriptor order, and -1 once the
            // structure is exhausted, so an input with type before id decodes the same way.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                }
                case 1: {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                }
                case 2: {
                    // Each nullable element passes the current local as the previous value, and
                    // its bit is set even when the decoded value is null.
                    codeGroupId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, codeGroupId);
                    seenFields |= 4;
                    break;
                }
                case 3: {
                    codeGroupCode = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, codeGroupCode);
                    seenFields |= 8;
                    break;
                }
                case 4: {
                    codeGroupName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, codeGroupName);
                    seenFields |= 16;
                    break;
                }
                case 5: {
                    name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    nameI18n = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], nameI18n);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    codeValue = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, codeValue);
                    seenFields |= 0x80;
                    break;
                }
                case 8: {
                    logoutFlag = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    seenFields |= 0x100;
                    break;
                }
                case 9: {
                    seeded = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    seenFields |= 0x200;
                    break;
                }
                case 10: {
                    isActive = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                    seenFields |= 0x400;
                    break;
                }
                // An index outside 0 to 10 is not declared by this descriptor, so decoding stops
                // with UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes the structure once the loop ends; the required-field check happens
        // afterwards, inside the CodeDto constructor.
        compositeDecoder.endStructure(serialDescriptor);
        return new CodeDto(seenFields, id, type, codeGroupId, codeGroupCode, codeGroupName, name, nameI18n, codeValue, logoutFlag, seeded, isActive);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails with
        // ClassCastException at the cast.
        this.serialize(encoder, ((CodeDto)value));
    }

    public final void serialize(Encoder encoder, CodeDto value) {
        SerialDescriptor serialDescriptor = CodeDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // id and type are always written, since they are required and have no default to leave
        // out.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.type);
        // optional fields are written when defaults must be encoded or the value differs from its default
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.codeGroupId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.codeGroupId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.codeGroupCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.codeGroupCode);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.codeGroupName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.codeGroupName);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.name);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.nameI18n != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, CodeDto.serializers[6], value.nameI18n);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.codeValue != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.codeValue);
        }
        // Each flag is compared with its own default: logoutFlag and seeded are skipped when
        // false, isActive when true.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.logoutFlag) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, value.logoutFlag);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.seeded) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 9, value.seeded);
        }
        // Example: with default encoding off, an active entry omits isActive, and decoding it back
        // leaves bit 0x400 unset, so the constructor restores true.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || !value.isActive) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, value.isActive);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    private CodeDtoSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = CodeDto.serializers;
        // One serializer per element in index order; optional string and map elements are wrapped
        // with getNullable, while the three flags use the plain BooleanSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CodeDtoSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }
}
