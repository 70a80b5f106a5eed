package app.network

/**
 * Maps every active code from the local `codes` table that has an entry in
 * [EquipmentStatusLabels] to its pt-BR name.
 */
class CodeNamesLoader(private val owner: CodesRepository) {
    /**
     * A code that appears more than once keeps only the name of its last occurrence.
     */
    suspend fun load(): Map<String, Map<String, String>> = owner.codeDao.getActiveCodes()
        .filter { it.codeValue in EquipmentStatusLabels.localizedLabels.keys }
        .associate { item -> item.codeValue to mapOf("pt-BR" to item.name) }
}
