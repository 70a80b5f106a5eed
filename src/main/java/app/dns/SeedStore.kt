/*
 * Declares suspending storage for one ResolvedAddresses answer: writeSeed stores it and readSeed
 * gives it back or null.
 */
package app.dns

import java.net.InetAddress

/** The gateway's last-known-good addresses, kept across restarts. */
internal interface SeedStore {
    suspend fun readSeed(): ResolvedAddresses?

    suspend fun writeSeed(addresses: ResolvedAddresses)
}

/** One answer of the resolver: the host and the addresses it resolved to. */
internal data class ResolvedAddresses(val host: String, val addresses: List<InetAddress>)
