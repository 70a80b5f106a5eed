/*
 * Runs one DataStore edit transaction on the reader's store and passes the mutable preferences to
 * an UpdateStateWriter built for the given party and summary. It returns the preferences the edit
 * committed.
 */
package app.update

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class GateSnapshotContinuation(
    private val party: Int,
    private val reader: GateStateReader,
    private val summary: UpdateFailureSummary,
) {
    suspend operator fun invoke(): Preferences =
        reader.dataStore.edit {
            val writer = UpdateStateWriter(party, reader, summary, null)
            writer.k(x1.b_2(it), null)
        }
}
