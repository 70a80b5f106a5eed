package app.network

import app.equipment.EquipmentStatusLabels

/**
 * Maps every active code from the local `codes` table that has an entry in
 * [EquipmentStatusLabels] to its pt-BR name.
 */
class CodeNamesLoader(private val owner: ProfileRepository) {
    /**
     * A code that appears more than once keeps only the name of its last occurrence.
     */
    suspend fun load(): Map<String, Map<String, String>> = owner.codeDao.getActiveCodes()
        .filter { it.codeValue in EquipmentStatusLabels.labels.keys }
        .associate { item -> item.codeValue to mapOf("pt-BR" to item.name) }
}
