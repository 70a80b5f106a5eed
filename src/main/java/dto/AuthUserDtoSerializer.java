/*
 * Reads and writes AuthUserDto through kotlinx.serialization against one seven-element descriptor,
 * shared through the singleton INSTANCE. deserialize accepts elements in any order the decoder
 * reports and sets bit 1<<index for each one read. It hands the values and that mask to
 * AuthUserDto's mask constructor, which enforces the required fields and fills defaults. serialize
 * always writes id, email and tenantId, and writes each optional element only when it differs from
 * that constructor's default or the encoder asks for defaults. Both paths take the roles
 * serializer from AuthUserDto.serializers[3].
 */
package dto;

import java.util.List;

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

public final class AuthUserDtoSerializer implements GeneratedSerializer {
    public static final AuthUserDtoSerializer INSTANCE = new AuthUserDtoSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Element indexes here also fix the switch cases in deserialize and the mask bits, so
        // inserting or reordering an element shifts every bit after it; the second addElement
        // argument marks an element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.AuthUserDto", INSTANCE, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("roles", true);
        serialDescriptor.addElement("tenantId", false);
        serialDescriptor.addElement("mineId", true);
        serialDescriptor.addElement("locale", true);
        descriptor = serialDescriptor;
    }

    private AuthUserDtoSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AuthUserDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor; only mineId is wrapped as nullable, matching its
        // nullable decode and encode calls below.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializers[3], stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final AuthUserDto deserialize(Decoder decoder) {
        v5.p_2.f("decoder", decoder);
        SerialDescriptor serialDescriptor = AuthUserDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = AuthUserDto.serializers;
        String locale = null;
        // reading is never cleared, so the loop ends only at the -1 index or through an exception.
        int reading = 1;
        int seenMask = 0;
        String mineId = null;
        String email = null;
        String username = null;
        String tenantId = null;
        String id = null;
        List roles = null;
        decodeLoop: while (reading != 0) {
            // An index outside 0..6, such as 7, throws UnknownFieldException instead of being
            // skipped.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    username = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    // The current roles value is passed as the previous value, so a repeated roles
                    // element is decoded with the earlier list available to the element
                    // serializer.
                    roles = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], roles);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    tenantId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    // mineId goes through the nullable path, so an explicit null is read and still
                    // sets bit 0x20.
                    mineId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, mineId);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    // This is the last case, so leaving the switch without a break has the same
                    // effect as one.
                    locale = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With only id, email and tenantId present the mask is 1|2|0x10 = 0x13, which passes the
        // constructor check and yields username "", roles i5.t_2.g and locale "en-US".
        return new AuthUserDto(seenMask, id, email, username, tenantId, mineId, locale, roles);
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
        // Bridge for the untyped interface method; a value of any other type fails this cast with
        // ClassCastException.
        serialize(encoder, (AuthUserDto) value);
    }

    public final void serialize(Encoder encoder, AuthUserDto authUserDto) {
        v5.p_2.f("encoder", encoder);
        v5.p_2.f("value", authUserDto);
        SerialDescriptor serialDescriptor = AuthUserDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, authUserDto.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, authUserDto.email);
        // Each optional element below is skipped when it equals the constructor's default for that
        // bit, unless shouldEncodeElementDefault asks for it, so decoding the output restores the
        // same values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !v5.p_2.a(authUserDto.username, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, authUserDto.username);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !v5.p_2.a(authUserDto.roles, i5.t_2.g)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, AuthUserDto.serializers[3], authUserDto.roles);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 4, authUserDto.tenantId);
        // mineId defaults to null, so any non-null value is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || authUserDto.mineId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, authUserDto.mineId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !v5.p_2.a(authUserDto.locale, "en-US")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, authUserDto.locale);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
