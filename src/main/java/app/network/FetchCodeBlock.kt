package app.network

import kotlinx.coroutines.CoroutineScope

/** Consulta o registro uma vez pelo código informado. */
class FetchCodeBlock(
    private val repository: RegistryCache,
    private val code: String,
) : suspend (CoroutineScope) -> LookupOutcome<CachedCode> {
    /**
     * The scope is unused; the lookup runs directly on the repository.
     */
    override suspend fun invoke(scope: CoroutineScope): LookupOutcome<CachedCode> = repository.lookupCode(code)
}
