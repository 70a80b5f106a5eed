package app.operator2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The field-maintenance scrap step: discard the refused outbox rows (via [RefusedOutboxDiscardTx]),
 * log and track how many were discarded, and refresh the maintenance state's parked summary.
 */
class OutboxFieldMaintenance(private val kinds: List<*>, private val vm: PairingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The discard reports the count it removed, or -1 on any failure.
    val discarded = withContext(G5.k0_2.h) { RefusedOutboxDiscardTx(vm) }
    // A zero count is still a successful discard, so it is logged and tracked like any other.
    if (discarded >= 0) {
        Log.w("OperatorLogin", "discarded $discarded refused outbox row(s) by field maintenance (kinds=${kinds.joinToString(",")})")
        vm.analytics.trackNumericEvent("parked_outbox_discarded", mapOf("discarded_rows" to discarded))
    } else {
        Log.w("OperatorLogin", "field-maintenance discard of refused outbox rows failed")
    }
    // A failed summary load leaves the parked summary empty.
    val parked = runCatching { vm.loadOutboxSummary() }.getOrNull()
    // The discarded count is kept only on success, so a failure leaves it null while both confirm
    // and discard flags are cleared either way.
    vm.stateFlow.update { it.copy(maintenance = it.maintenance.copy(parked = parked, confirmingDiscard = false, discarding = false, discarded = discarded.takeIf { it >= 0 })) }
    }
}
