/*
 * Awaits the fueling outcome through writeFuel. On a started result it clears failures, stores the
 * open entry without the flag, logs the start with its kind and shows a confirmation message.
 */
package app.fuel

import app.operator2.ResourceRef
import app.operator2.TextRef
import fueling.FuelingOutcome
import fueling.FuelingStartRequest
import fueling.StartedOutcome
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

internal suspend fun FuelTruckViewModel.startFuelingJob(fuelingRequest: FuelingStartRequest, tag: String?, stateSink: Deferred<FuelingOutcome>) {
    // Any result other than a started one goes to retryWrite with the "start" label.
    when (val result = writeFuel { stateSink.await() }) {
        is StartedOutcome -> {
            resetFailures()
            state.update { (it as FuelLayerState?)?.copy(open = toEntry(result.entry, false)) }
            logEvent("fueling_started", Pair("kind", fuelingRequest.kind))
            // Compartment fueling gets its own message. Otherwise, a listed target with a tag puts
            // the tag into the text, and every other case passes a fixed resource instead.
            when {
                fuelingRequest.kind == "compartment" -> host.showMessage(2131820755, emptyList(), null)
                !fuelingRequest.targetUnlisted && tag != null -> host.showMessage(2131820748, listOf(TextRef(tag)), null)
                else -> host.showMessage(2131820748, listOf(ResourceRef(2131820745)), null)
            }
        }
        else -> retryWrite(result, "start", null)
    }
}
