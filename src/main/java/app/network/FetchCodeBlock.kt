/*
 * Runs a single registry lookup for one code and returns its outcome unchanged. The cast is
 * unchecked, so the generic type argument is not verified at runtime.
 */
package app.network

import app.equipment.MachineType
import kotlinx.coroutines.CoroutineScope

/** Consulta o registro uma vez pelo código informado. */
class FetchCodeBlock(
    private val repository: RegistryCache,
    private val code: String,
) : suspend (CoroutineScope) -> LookupOutcome<MachineType?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): LookupOutcome<MachineType?> = repository.lookupCode(code) as LookupOutcome<MachineType?>
}
