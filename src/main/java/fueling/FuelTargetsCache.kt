/*
 * Reads and writes the cached fuel target list for FuelTargetsRepository. Every read goes through
 * storedTargets, which chains blob lookup, decryption and JSON parsing and turns a missing value
 * or thrown exception into null. The one-shot read and the change flow differ only in taking the
 * first snapshot versus mapping each one. Saving and syncing hand off to the repository and to its
 * refresher.
 */
package fueling

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The fuel targets cache kept by [FuelTargetsRepository]: the targets list of the mine, encrypted
 * in one DataStore entry; an entry that cannot be decrypted or parsed reads as no targets.
 */

/** The cached targets in [preferences], or null. */
fun storedTargets(preferences: Preferences, repository: FuelTargetsRepository): FuelTargetList? =
    (preferences[FuelTargetsRepository.BLOB_KEY] as String?)
        ?.let { FuelTargetsRepository.decryptBlob(repository, it) }
        ?.let { runCatching { repository.json.decodeFromString(FuelTargetList.Companion.serializer(), it) as FuelTargetList }.getOrNull() }

/** The cached targets on each change of the store. */
fun targetsFlow(data: Flow<Preferences>, repository: FuelTargetsRepository): Flow<FuelTargetList?> = data.map { storedTargets(it, repository) }

/**
 * first() takes the current snapshot and then stops collecting. The call therefore returns once
 * instead of following later changes.
 */
@Suppress("UNCHECKED_CAST")
suspend fun readTargets(repository: FuelTargetsRepository): FuelTargetList? =
    storedTargets((repository.dataStore as DataStore<Preferences>).data.first(), repository)

/** Stores [targets] as the cached list (encrypted, replacing the one before). */
suspend fun FuelTargetsRepository.saveTargets(targets: FuelTargetList) {
    suspendCoroutineUninterceptedOrReturn<Any?> { FuelTargetsRepository.saveBlob(this, targets, it) }
}

/** Fetches the paired mine's targets from the registry and caches them ([FuelTargetsRefresher]). */
suspend fun syncTargets(repository: FuelTargetsRepository): Any = FuelTargetsRefresher(repository).invoke(repository.observer)
