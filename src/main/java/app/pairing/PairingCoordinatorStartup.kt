/*
 * Mirrors the stored pairing's mineId into the coordinator: collect runs for as long as
 * pairingFlow keeps emitting, and each value overwrites the token, with null clearing it.
 */
package app.pairing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps [PairingCoordinator.pairingToken] at the paired mine's id (null while unpaired), for every request's X-Mine-Id. */
class PairingCoordinatorStartup(
    private val pairingStore: PairingStore,
    private val coordinator: PairingCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pairingStore.pairingFlow.collect { coordinator.pairingToken = it?.mineId }
    }
}
