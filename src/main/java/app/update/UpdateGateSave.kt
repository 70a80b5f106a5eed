package app.update

import androidx.datastore.core.DataStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Saves an announced gate in the store's DataStore (GateStateWriter: a blocked gate with its stamp, else no gate). */
suspend fun UpdateGateStore.save(gate: CabUpdateGate) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        k1.b_2.k(dataStore as DataStore<*>, GateStateWriter(gate, this, null), continuation)
    }
}
