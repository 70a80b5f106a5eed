/*
 * Runs one DataStore edit transaction on the gate store and passes the mutable preferences to a
 * GateStateWriter built from the gate record. It returns the committed preferences.
 */
package app.update

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class GateUpdateContinuation(
    private val record: CabUpdateGate,
    private val store: UpdateGateStore,
) {
    suspend operator fun invoke(): Preferences =
        store.dataStore.edit {
            val writer = GateStateWriter(record, store, null)
            writer.k(x1.b_2(it), null)
        }
}
