/*
 * Reads the blob string out of each preferences snapshot and forwards it unchanged. The cast
 * requires the source to emit Preferences, or emit throws ClassCastException.
 */
package flowops

import androidx.datastore.preferences.core.Preferences
import app.pairing.PairingRepository
import kotlinx.coroutines.flow.FlowCollector

/** Hands on the sealed pairing blob string of each preferences snapshot, or null when none is stored. */
class StoreCollector(private val downstream: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Preferences)[PairingRepository.blobKey])
    }
}
