/*
 * Flow body that collects the gate's DataStore through GateReadCollector and resubscribes whenever
 * reading throws. On each failure it logs a warning and waits a backoff that grows with the
 * attempt count. The attempt counter and alerted flag are shared with the collector across
 * retries, and empty preferences are emitted here only while that flag is unset.
 */
package app.update

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class ReadRetryContinuation(
    private val gate: UpdateGateStore,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val attempt = Ref.IntRef()
        val alerted = Ref.BooleanRef()
        while (true) {
            try {
                gate.dataStore.data.collect(GateReadCollector(attempt, alerted, collector))
                // Returns only when the data flow completes normally; a thrown exception goes to
                // the retry path.
                return
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the collector is not treated as a read
                // failure and retried.
                throw e
            } catch (e: Exception) {
                attempt.element++
                Log.w(
                    "CabUpdateGate",
                    "update gate read failed (attempt=${attempt.element}): " +
                        "${e.javaClass.simpleName} — retrying",
                )
                // Emit empty preferences once after the first failure.
                if (!alerted.element) {
                    collector.emit(emptyPreferences())
                    alerted.element = true
                }
                // Backoff follows the failure count: 1 s, 5 s, 30 s, then 60 s for every later
                // attempt, so a fourth failure waits 60000 ms.
                val backoff =
                    when {
                        attempt.element <= 1 -> 1000L
                        attempt.element == 2 -> 5000L
                        attempt.element == 3 -> 30000L
                        else -> 60000L
                    }
                delay(backoff)
            }
        }
    }
}
