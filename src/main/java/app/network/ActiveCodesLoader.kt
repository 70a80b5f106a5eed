package app.network

import kotlinx.coroutines.CoroutineScope
import app.equipment.OperatorCode

/** Todos os códigos ativos do registro; entradas sem mapeamento são descartadas. */
class ActiveCodesLoader(private val repository: ProfileRepository) : suspend (CoroutineScope) -> List<OperatorCode> {
    /**
     * The query runs in the caller's context; callers choose the dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope): List<OperatorCode> =
        repository.codeDao.getActiveCodes().mapNotNull(repository::toMaintenanceEntry)
}
