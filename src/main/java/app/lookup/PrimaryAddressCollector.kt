/*
 * Starts collecting the scope's flow into a fresh address list for target, passing 0.
 */
package app.lookup

import model.AddressTarget
import java.net.InetAddress

internal suspend fun ResolverScope.collectPrimary(target: AddressTarget) {
    val addresses = mutableListOf<InetAddress>()
    flow.collect(AddressFetch(addresses, target, 0))
}
