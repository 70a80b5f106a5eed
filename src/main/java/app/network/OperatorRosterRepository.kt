package app.network

import app.api.FleetService
import app.data.dao.OperatorDao
import app.entity.OperatorEntity
import app.equipment.FetchResult
import dto.OperatorDto
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The operator roster: a company's operators as the mine's registry lists them, cached in
 * `operators` for the shift start by registration number ([OperatorLookupJob]).
 */
class OperatorRosterRepository(
    @JvmField val registryApi: FleetService,
    @JvmField val dao: OperatorDao,
    @JvmField val json: T5.c_2,
    @JvmField val scope: CoroutineDispatcher,
) {
    /** Replaces the cached roster of [companyId] with its operators in mine [scope]; the count kept. */
    suspend fun resolveVerdict(companyId: String, scope: String): FetchResult =
        ResolveVerdictContinuation(this, scope, companyId).invoke()

    /** Forgets every cached operator. */
    suspend fun clearCache() = dao.deleteAll()

    /** The row of one operator; the equipment types it may run are kept comma-separated. */
    fun toEntity(dto: OperatorDto): OperatorEntity =
        OperatorEntity(dto.id, dto.fullName, dto.companyId, dto.registrationNumber, (dto.equipmentTypeIds as List<*>).joinToString(","), dto.isActive)
}
