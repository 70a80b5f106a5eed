/*
 * A single suspend refresh by key, for refresh triggers to call.
 */
package app.network

/** What the periodic and stream-driven refreshes call: read the data of [key] again. */
interface RefreshClient {
    suspend fun refresh(key: String)
}
