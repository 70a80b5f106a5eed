/*
 * Maps code IDs to summary rows, using one DAO query for all of them. The output follows the order
 * of codeIds, and a duplicated ID yields a repeated row.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import app.equipment.PrimaryOperationCode

/** Uma linha por ID presente; ID sem registro local fica ausente. */
class ResolveCodeSummaries(private val repository: ProfileRepository, private val codeIds: List<String>) : suspend (CoroutineScope) -> List<PrimaryOperationCode> {
    override suspend fun invoke(scope: CoroutineScope): List<PrimaryOperationCode> {
        // An empty ID list returns at once without querying the DAO.
        if (codeIds.isEmpty()) return emptyList()
        val codes = repository.codeDao.getCodesByIds(codeIds).associateBy { it.id }
        return codeIds.mapNotNull { id ->
            codes[id]?.let { PrimaryOperationCode(it.codeValue, it.name, it.logoutFlag) }
        }
    }
}
