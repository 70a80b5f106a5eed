/*
 * Encodes and decodes WifiNetworkDto through one shared INSTANCE and a four-element descriptor,
 * with ssid and security required and password and hidden optional. serialize always writes the
 * two required strings. It writes an optional element only when it differs from its default (null
 * or false) or the format encodes defaults. deserialize gathers elements in any order with a bit
 * mask. It relies on the DTO mask constructor to reject a network missing ssid or security and to
 * fill in defaults for the rest.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * kotlinx.serialization serializer for {@link WifiNetworkDto}.
 *
 * `password` is nullable; `hidden` is optional (defaults to false when absent).
 */
public final class WifiNetworkDtoSerializer implements GeneratedSerializer<WifiNetworkDto> {
       public static final WifiNetworkDtoSerializer INSTANCE;
       public static final int $stable = 8;

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
   public void serialize(@NotNull Encoder encoder, @NotNull WifiNetworkDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.ssid);
        output.encodeStringElement(serialDesc, 1, value.security);
        // Skipping a null password loses nothing, because the constructor maps an absent password
        // to null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.password != null) {
               output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.password);
        }
        // A hidden value of false matches the constructor default, so only true is written unless
        // defaults are encoded. A network decoded without the key reads back as false.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.hidden) {
               output.encodeBooleanElement(serialDesc, 3, value.hidden);
        }
        output.endStructure(serialDesc);
    }

    @Override
   @NotNull
    public WifiNetworkDto deserialize(@NotNull Decoder decoder) {
        String password;
        boolean hidden;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String ssid = null;
        String security = null;
        String decodedPassword = null;
        boolean decoding = true;
        // This is only a placeholder: when bit 8 stays clear, the constructor ignores it and sets
        // false itself.
        boolean decodedHidden = false;
        // The bits 1, 2, 4 and 8 mark ssid, security, password and hidden, in descriptor order.
        int seen = 0;
        while (decoding) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                ssid = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                security = input.decodeStringElement(serialDesc, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                decodedPassword = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedPassword);
                seen |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // Indexes other than -1 and 0 to 3 end decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                decodedHidden = input.decodeBooleanElement(serialDesc, 3);
                seen |= 8;
            }
        }
        hidden = decodedHidden;
        password = decodedPassword;
        input.endStructure(serialDesc);
        // For example, receiving the keys ssid, security and hidden gives 1 | 2 | 8 = 11. Then 11
        // & 3 = 3 passes the check, password becomes null, and hidden keeps the decoded value.
        return new WifiNetworkDto(seen, ssid, security, password, hidden);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
   @NotNull
    public KSerializer[] childSerializers() {
        // The order matches the descriptor indexes. Only password is nullable; hidden uses the
        // plain boolean serializer because it is optional but never null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
   @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private WifiNetworkDtoSerializer() {
    }

    static {
        WifiNetworkDtoSerializer wifiNetworkDtoSerializer = new WifiNetworkDtoSerializer();
        INSTANCE = wifiNetworkDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.fenrotec.cab.data.remote.dto.WifiNetworkDto", wifiNetworkDtoSerializer, 4);
        // A false flag makes ssid and security required, and a true flag makes password and hidden
        // optional, which matches the mask tests in the constructor.
        pluginGeneratedSerialDescriptor.addElement("ssid", false);
        pluginGeneratedSerialDescriptor.addElement("security", false);
        pluginGeneratedSerialDescriptor.addElement("password", true);
        pluginGeneratedSerialDescriptor.addElement("hidden", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
