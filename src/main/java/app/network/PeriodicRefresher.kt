/*
 * While the scope is active, waits 30 seconds and then refreshes the key, but only when the
 * running flag is clear. The first refresh comes after the first delay.
 */
package app.network

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefresher(
    val isRunning: AtomicBoolean,
    val client: RefreshClient,
    val key: String,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(30_000L)

            if (!isRunning.get()) {
                client.refresh(key)
            }
        }
    }
}
