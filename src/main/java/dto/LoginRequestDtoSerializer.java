/*
 * Converts a login request DTO to and from kotlinx.serialization formats using a singleton
 * serializer and a four-element descriptor. email and password are required and are always written
 * as strings. mfaCode and deviceId are optional and are written only when set or when the format
 * asks for defaults. Decoding reads the elements in any order, marks each one in a bit mask, and
 * hands the values and the mask to the DTO constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

public final class LoginRequestDtoSerializer implements GeneratedSerializer<LoginRequestDto> {
    public static final int $stable = 8;
    public static final LoginRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private LoginRequestDtoSerializer() {
    }

    static {
        LoginRequestDtoSerializer loginRequestDtoSerializer = new LoginRequestDtoSerializer();
        INSTANCE = loginRequestDtoSerializer;
        // Four elements; this count must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.LoginRequestDto", loginRequestDtoSerializer, 4);
        // email and password are registered as required (false), so serialize writes them with no
        // default check.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("mfaCode", true);
        pluginGeneratedSerialDescriptor.addElement("deviceId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, LoginRequestDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both required strings are written first and unconditionally; encodeStringElement takes
        // non-null values.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.email);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.password);
        // optional elements are written only when the format asks for defaults or the value is set
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.mfaCode != null) {
            // A null mfaCode is written here only when the format asked for defaults, and it then
            // appears as an explicit null.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.mfaCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.deviceId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.deviceId);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public LoginRequestDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n is 1 << n. Input carrying email, password and deviceId ends with 1 | 2 | 8 = 11.
        int seenMask = 0;
        String email = null;
        String password = null;
        String mfaCode = null;
        String deviceId = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                email = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                password = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                mfaCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mfaCode);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                deviceId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceId);
                seenMask |= 8;
            }
        }
        // Reached only when the loop ended on -1, never after an exception.
        beginStructure.endStructure(serialDescriptor);
        // Elements missing from the input reach the constructor as null with their mask bit clear.
        return new LoginRequestDto(seenMask, email, password, mfaCode, deviceId);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the descriptor: plain String serializers for the two required elements,
        // nullable wrappers for the two optional ones.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
