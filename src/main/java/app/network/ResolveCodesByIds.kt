/*
 * Looks up all IDs in one DAO query, then maps them in input order. IDs with no stored code, or
 * whose entry toMaintenanceEntry turns into null, are dropped.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import app.equipment.OperatorCode

/**
 * Resolve os códigos pelos IDs, preservando a ordem dos IDs recebidos.
 */
class ResolveCodesByIds(private val repository: ProfileRepository, private val codeIds: List<String>) : suspend (CoroutineScope) -> List<OperatorCode> {
    override suspend fun invoke(scope: CoroutineScope): List<OperatorCode> {
        // An empty ID list returns at once without querying the DAO.
        if (codeIds.isEmpty()) return emptyList()
        val codes = repository.codeDao.getCodesByIds(codeIds).associateBy { it.id }
        return codeIds.mapNotNull { id -> codes[id]?.let(repository::toMaintenanceEntry) }
    }
}
