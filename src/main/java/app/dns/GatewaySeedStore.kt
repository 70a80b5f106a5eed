/*
 * Persists one host and its addresses as a single string preference shaped "v1|host|entries", each
 * entry being the raw 4- or 16-byte address in Base64, joined by commas. readSeed returns null
 * when the key is missing, the shape or version does not match, the host is blank, or any entry is
 * bad. writeSeed silently skips a blank host, a host containing "|" and an empty list, and both
 * sides keep at most maxAddresses entries.
 */
package app.dns

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.net.InetAddress
import java.util.Base64
import kotlinx.coroutines.flow.first

internal class GatewaySeedStore(
    val dataStore: DataStore<Preferences>,
) : SeedStore {
    override suspend fun readSeed(): ResolvedAddresses? {
        val raw = dataStore.data.first()[seedKey] ?: return null
        val parts = raw.split("|")
        // A host containing "|" would split into more than three parts, which is why writeSeed
        // refuses such hosts.
        if (parts.size != 3 || parts[0] != "v1" || parts[1].isBlank()) return null
        // A single undecodable entry discards the whole list.
        val addresses =
            runCatching {
                parts[2].split(",").take(maxAddresses).map { token ->
                    val bytes = Base64.getDecoder().decode(token)
                    require(bytes.size == 4 || bytes.size == 16) { "not an address" }
                    // Attaches the stored host name to the bytes without any name lookup.
                    InetAddress.getByAddress(parts[1], bytes)
                }
            }.getOrNull()
        // An empty entries field splits into one blank token, which fails the size check and
        // yields null.
        return addresses?.takeIf { it.isNotEmpty() }?.let { ResolvedAddresses(parts[1], it) }
    }

    override suspend fun writeSeed(addresses: ResolvedAddresses) {
        val entries = addresses.addresses.take(maxAddresses)
        val encoded =
            if (addresses.host.isBlank() || "|" in addresses.host || entries.isEmpty()) {
                null
            } else {
                listOf(
                    "v1",
                    addresses.host,
                    entries.joinToString(",") {
                        Base64.getEncoder().encodeToString(it.address)
                    },
                ).joinToString("|")
            }
        if (encoded == null) return
        dataStore.edit { it[seedKey] = encoded }
    }

    companion object {
        val seedKey =
            stringPreferencesKey(
                "gateway_dns_seed",
            )
        const val maxAddresses = 8
    }
}
