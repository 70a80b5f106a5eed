/*
 * Finds one operator by registration number within a company in the local store and builds a
 * RosterEntry from it, or returns null when there is no match.
 */
package app.network

import app.equipment.RosterEntry

class OperatorLookupJob(
    private val repository: OperatorRosterRepository
) {
    suspend operator fun invoke(registrationNumber: String, companyId: String): RosterEntry? {
        val dao = repository.dao

        val op = dao.findByRegistrationNumber(registrationNumber, companyId) ?: return null
        
        // The ids are stored comma-separated and blank pieces are dropped, so "a,,b" gives [a, b]
        // and an empty string gives an empty list.
        val equipmentTypeIdsList = op.equipmentTypeIds
            .split(",")
            .filterNot { it.isBlank() }
        
        return RosterEntry(
            op.operatorId,
            op.fullName,
            op.companyId,
            op.registrationNumber,
            ArrayList(equipmentTypeIdsList),
            op.isActive
        )
    }
}
