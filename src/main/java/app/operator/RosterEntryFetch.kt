/*
 * Fetches the roster entry for one operator id from the handover's equipment code repository,
 * running inside that repository's scope.
 */
package app.operator

import app.equipment.RosterEntry
import kotlinx.coroutines.withContext

class RosterEntryFetch(private val store: ShiftHandover, private val operatorId: String) {
    suspend operator fun invoke(): RosterEntry? {
        val repository = store.equipmentCodeRepository
        val scope = repository.scope
        return withContext(scope) { repository.fetch(operatorId) }
    }
}
