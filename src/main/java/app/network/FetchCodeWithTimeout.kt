/*
 * Wraps FetchCodeBlock in an 8,000 ms limit. When the lookup does not finish in time,
 * withTimeoutOrNull cancels it and returns null, which is then mapped to Unresolved.
 */
package app.network

import app.equipment.MachineType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Sem resposta dentro do timeout ⇒ [Unresolved].
class FetchCodeWithTimeout(private val repository: RegistryCache, private val code: String) : suspend (CoroutineScope) -> LookupOutcome<MachineType?> {
    override suspend fun invoke(scope: CoroutineScope): LookupOutcome<MachineType?> =
        withTimeoutOrNull(CODE_FETCH_TIMEOUT_MS, FetchCodeBlock(repository, code)) ?: Unresolved

    companion object {
        const val CODE_FETCH_TIMEOUT_MS = 8_000L
    }
}
