package app.network

import app.api.FleetService
import app.data.dao.ChecklistDao
import app.equipment.FetchResult
import app.i18n.LocaleResolver
import app.liveness.OutboxRepository
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json

/**
 * The checklist catalog: the registry's checklist items of the paired equipment's type, kept in
 * `checklist_items` ([EntryCountSync] fetches and stores them, [ChecklistItemsQueryLambda] reads them
 * back); the operator's answers go out through [outboxRepository].
 */
class ChecklistRepository(
    val registryApi: FleetService,
    val checklistDao: ChecklistDao,
    val json: Json,
    val outboxRepository: OutboxRepository,
    /** Where the pairing runs [loadChecklist]. */
    val scope: CoroutineContext,
) {
    /**
     * Replaces the stored checklist of [equipmentUuid] with the registry's items of [equipmentTypeId]
     * (the model id kept beside them): [app.equipment.Success] with the count, or
     * [app.equipment.Failure] with the reason, the stored items then unchanged.
     */
    suspend fun fetch(equipmentTypeId: String, equipmentUuid: String, modelId: String?): FetchResult =
        EntryCountSync(equipmentTypeId, this, equipmentUuid, modelId) as FetchResult

    /** The pairing's checklist load: [fetch] for the equipment just paired. */
    suspend fun loadChecklist(equipmentTypeId: String, equipmentId: String, equipmentTypeModelId: String?): FetchResult =
        fetch(equipmentTypeId, equipmentId, equipmentTypeModelId)
}

/** A registry name in the device's language, else the plain [label], else the [id]. */
internal fun localizedLabel(names: Map<String, String>?, label: String?, id: String): String =
    LocaleResolver.resolve(Locale.getDefault().toLanguageTag(), names.orEmpty())?.takeIf { it.isNotBlank() }
        ?: label?.takeIf { it.isNotBlank() }
        ?: id
