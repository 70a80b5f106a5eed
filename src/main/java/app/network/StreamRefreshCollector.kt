/*
 * Turns each ConnectionState into work on the shared running flag and a refresh of the client for
 * key. The holder of the flag reads it to hold periodic refresh back while the stream drives
 * refreshes.
 */
package app.network

import device.signal.ConnectionState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

/**
 * The chat's stream-driven refresh of [EquipmentSyncJob]: kind 0 of the merged collector
 * `app.network.ConnectivityMonitor` (which stays out of the build).
 */
internal class StreamRefreshCollector(
    private val running: AtomicBoolean,
    private val client: RefreshClient,
    private val key: String,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // Ordinal 0 sets the running flag and refreshes, 1 just refreshes, and 2 clears the flag
        // so periodic refresh resumes.
        when (value.ordinal) {
            0 -> {
                // The flag is set before the refresh, so it already holds while that call is under
                // way.
                running.set(true)
                client.refresh(key)
            }
            1 -> client.refresh(key)
            2 -> running.set(false)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
