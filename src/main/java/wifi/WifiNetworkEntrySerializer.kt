/*
 * Reads and writes the Wi-Fi store's entries by copying their four fields into a private
 * serializable class and back, so the entry type needs no serializer of its own.
 */
package wifi

import io.fenrotec.cab.data.wifi.DataStoreWifiNetworkStore.WifiNetworkEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer of the Wi-Fi store's entries, written through a serializable twin of their fields. */
object WifiNetworkEntrySerializer : KSerializer<WifiNetworkEntry> {
    /**
     * The serial name is the entry's qualified name, so the descriptor, and any format that
     * records it, names the entry type rather than this private class.
     */
    @Serializable
    @SerialName("io.fenrotec.cab.data.wifi.DataStoreWifiNetworkStore.WifiNetworkEntry")
    private class Fields(val ssid: String, val security: String, val password: String? = null, val hidden: Boolean = false)

    /**
     * The descriptor is the twin's, so the encoded shape is exactly the four fields.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: WifiNetworkEntry) =
        encoder.encodeSerializableValue(Fields.serializer(), Fields(value.ssid, value.security, value.password, value.hidden))

    /**
     * Decoding builds the twin first, then copies its fields into a new entry.
     */
    override fun deserialize(decoder: Decoder): WifiNetworkEntry =
        decoder.decodeSerializableValue(Fields.serializer()).let { WifiNetworkEntry(it.ssid, it.security, it.password, it.hidden) }
}
