/*
 * Serializer for UserBlob, implementing GeneratedSerializer with a seven-element descriptor.
 * deserialize reads elements in any order by index, records a presence bit per index and lets
 * UserBlob's mask constructor reject missing required fields. serialize writes the elements in
 * index order and leaves out username when it is empty and defaults are not forced. Indices, bits
 * and descriptor entries must stay in step, because all three refer to the same positions.
 */
package app.operator;

import S5.b0_2;
import U5.o_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserBlobSerializer implements GeneratedSerializer {
    public static final UserBlobSerializer INSTANCE = new UserBlobSerializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Element names here are the JSON keys, so renaming one means earlier stored blobs lack
        // that key and fail the required-field check when read.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.session.KeystoreSecureTokenStore.UserBlob", INSTANCE, 7);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("email", false);
        pluginDescriptor.addElement("roles", false);
        pluginDescriptor.addElement("tenantId", false);
        pluginDescriptor.addElement("mineId", false);
        pluginDescriptor.addElement("locale", false);
        // username is the only optional element, which is why its absence is tolerated and filled
        // with "".
        pluginDescriptor.addElement("username", true);
        descriptor = pluginDescriptor;
    }

    private UserBlobSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = UserBlob.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: index 2 reuses UserBlob's roles serializer, and
        // index 4 wraps the string serializer as nullable for mineId.
        return new KSerializer[]{stringSerializer, stringSerializer, serializers[2], stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final UserBlob deserialize(Decoder decoder) {
        int seen;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = UserBlob.CHILD_SERIALIZERS;
        String id = null;
        // Each decoded index n sets bit 1<<n, so a blob with every element gives 127 and one
        // without username gives 63.
        int mask = 0;
        String email = null;
        String tenantId = null;
        String mineId = null;
        String locale = null;
        String username = null;
        List roles = null;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, so the loop ends once every present
                // element has been read.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    email = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // A key seen twice is decoded again and its bit set again; OR-ing a bit that
                    // is already set changes nothing.
                    roles = (List) composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], roles);
                    mask |= 4;
                    continue;
                case 3:
                    tenantId = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    mineId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mineId);
                    mask |= 16;
                    continue;
                case 5:
                    locale = composite.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    username = composite.decodeStringElement(serialDescriptor, 6);
                    seen = mask | 64;
                    mask = seen;
                    continue;
                default:
                    // Any index outside 0 to 6 throws o_2 with that index.
                    throw new o_2(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // endStructure runs before construction, and missing required fields are caught by the
        // mask test in UserBlob, not here.
        return new UserBlob(mask, id, email, tenantId, mineId, locale, username, roles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, UserBlob value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, value.id);
        composite.encodeStringElement(serialDescriptor, 1, value.email);
        composite.encodeSerializableElement(serialDescriptor, 2, UserBlob.CHILD_SERIALIZERS[2], value.roles);
        composite.encodeStringElement(serialDescriptor, 3, value.tenantId);
        // mineId goes through the nullable path, so a null value can be encoded.
        composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.mineId);
        composite.encodeStringElement(serialDescriptor, 5, value.locale);
        // An empty username is skipped unless the format forces defaults; on reading, its missing
        // bit 64 restores "", so the round trip keeps the value.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.username, "")) {
            composite.encodeStringElement(serialDescriptor, 6, value.username);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; any argument that is not a UserBlob throws
        // ClassCastException.
        serialize(encoder, (UserBlob) value);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }
}
