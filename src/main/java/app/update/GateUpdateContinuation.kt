package app.update

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class GateUpdateContinuation(
    private val record: UpdateGateRecord,
    private val store: UpdateGateStore,
) {
    /**
     * The record is written within a single edit, committing every field atomically.
     */
    suspend operator fun invoke(): Preferences =
        store.dataStore.edit {
            val writer = UpdateRecordWriter(record, store)
            writer.write(it)
        }
}
