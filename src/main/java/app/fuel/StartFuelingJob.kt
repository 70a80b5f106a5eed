package app.fuel

import app.operator2.ResourceRef
import app.operator2.TextRef
import app.ui.util.AppUtils
import fueling.FuelingRequest
import fueling.Written
import kotlinx.coroutines.flow.update

internal suspend fun FuelTruckViewModel.startFuelingJob(fuelingRequest: FuelingRequest, tag: String?, stateSink: G5.C_2) {
    val call = FuelRequestCall(stateSink = stateSink)
    // Any result other than Written goes to retryWrite with the "start" label.
    when (val result = writeFuel(call)) {
        is Written -> {
            // Failure count resets only after a successful write.
            resetFailures()
            state.update { it?.copy(pendingRecords = result.record.toEntry(false)) }
            logEvent("fueling_started", Pair("kind", fuelingRequest.kind))
            // Compartment requests get their own message; otherwise the tag is shown only for
            // non-pending requests, with a fixed resource text as fallback.
            when {
                fuelingRequest.kind == "compartment" -> host.showMessage(2131820755, emptyList(), null)
                !fuelingRequest.pending && tag != null -> host.showMessage(2131820748, AppUtils.listOf(TextRef(tag)), null)
                else -> host.showMessage(2131820748, AppUtils.listOf(ResourceRef(2131820745)), null)
            }
        }
        else -> retryWrite(result, "start", null)
    }
}
