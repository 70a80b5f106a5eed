package fueling

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SessionRefresher internal constructor(
    private val repository: FuelTargetsRepository, // owner of the edited data store
    private val key: String // passed to the edit block
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dataStore = repository.dataStore
        // The refresh block runs inside a single data store edit, so its changes to the
        // preferences are committed together.
        dataStore.edit(RefreshSessionBlock(this.repository, this.key, null))
    }
}
