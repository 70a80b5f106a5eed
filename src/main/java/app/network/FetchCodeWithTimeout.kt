package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Sem resposta dentro do timeout ⇒ [PairingOutcomeDefault].
class FetchCodeWithTimeout(private val repository: RegistryCache, private val code: String) : suspend (CoroutineScope) -> LookupOutcome<CachedCode> {
    override suspend fun invoke(scope: CoroutineScope): LookupOutcome<CachedCode> =
        withTimeoutOrNull(CODE_FETCH_TIMEOUT_MS, FetchCodeBlock(repository, code)) ?: PairingOutcomeDefault

    companion object {
        const val CODE_FETCH_TIMEOUT_MS = 8_000L
    }
}
