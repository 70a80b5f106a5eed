package fueling

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionRefresher internal constructor(
    private val repository: FuelTargetsRepository, // owner of the edited data store
    private val key: String // passed to the edit block
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val dataStore = repository.dataStore as DataStore<Preferences>
        // The refresh block runs inside a single data store edit, so its changes to the
        // preferences are committed together.
        dataStore.edit(RefreshSessionBlock(this.repository, this.key, null))
    }
}

/**
 * The edit of [SessionRefresher]: the picked target [key] becomes the newest of the recent targets
 * (encrypted like the targets blob, comma-separated, newest first, at most [MAX_RECENTS]), which
 * [PairedIdsLoader] reads back.
 */
class RefreshSessionBlock(
    private val repository: FuelTargetsRepository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        @Suppress("UNCHECKED_CAST")
        val recentsKey = FuelTargetsRepository.RECENTS_KEY as Preferences.Key<String>
        val current = preferences[recentsKey]
            ?.let { FuelTargetsRepository.decryptBlob(repository, it) }
            ?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val next = (listOf(key) + current.filter { it != key }).take(MAX_RECENTS)
        val sealed = repository.crypto.encrypt("fenrotec_fuel_targets", next.joinToString(",").toByteArray(Charsets.UTF_8))
        preferences[recentsKey] = Base64.encodeToString(sealed, Base64.NO_WRAP)
    }

    private companion object {
        const val MAX_RECENTS = 5
    }
}
