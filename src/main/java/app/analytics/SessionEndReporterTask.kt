package app.analytics

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Collects the effect stream of [reporter]. Cancellation is rethrown; any
 * other error ends the collection and is logged.
 */
internal data class SessionEndReporterTask(val reporter: SessionEndReporter) {
    suspend operator fun invoke() {
        try {
            reporter.app.cancel.collect { effect ->
                when (effect) {
                    is SessionEffect.SignOff -> emitSessionEnded(reporter.app.analytics, "sign_off")

                    else -> Unit
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not logged as an error by the handler below.
            throw e
        } catch (e: Exception) {
            // Logging ends collection; later effects are not reported.
            Log.w("SessionEndReporter", "session-end reporter stopped on error: ${e.message}", e)
        }
    }
}
