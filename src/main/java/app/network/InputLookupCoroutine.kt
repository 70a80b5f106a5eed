/*
 * Passes the input string to the resolver's fetchClaimedDeviceId and returns its result unchanged.
 */
package app.network

class InputLookupCoroutine(
    private val resolver: OutboxDrainer,
) {
    suspend fun invoke(input: String): Any? {
        return resolver.fetchClaimedDeviceId(input)
    }
}
