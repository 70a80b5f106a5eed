/*
 * Returns the recently picked target ids: it reads one snapshot of the data store, decrypts the
 * recents blob and splits it on commas.
 */
package fueling

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PairedIdsLoader(
    private val repository: FuelTargetsRepository // source of the stored value
) {
    suspend operator fun invoke(scope: CoroutineScope): List<String> {
        @Suppress("UNCHECKED_CAST")
        val first = repository.dataStore.data.first() as Preferences
        val cachedBlob = first[FuelTargetsRepository.RECENTS_KEY] as String? // raw stored value, decoded before splitting
        val decodedCache = cachedBlob?.let { FuelTargetsRepository.decryptBlob(repository, it) }
        // No stored blob gives an empty list, and blank pieces such as those from "a,,b" are
        // dropped.
        val firstBelowLimit = decodedCache?.split(',')?.filter { !it.isBlank() } ?: emptyList()
        return firstBelowLimit
    }
}
