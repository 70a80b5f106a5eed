/*
 * Hands the gate to GateStateWriter for the store's DataStore, passing the caller's continuation
 * through.
 */
package app.update

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Saves an announced gate in the store's DataStore (GateStateWriter: a blocked gate with its stamp, else no gate). */
suspend fun UpdateGateStore.save(gate: CabUpdateGate) {
    // The inner call's result is returned as it is. A plain value finishes save at once, while the
    // suspension marker leaves the continuation to resume it later.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        k1.b_2.k(dataStore, GateStateWriter(gate, this, null), continuation)
    }
}
