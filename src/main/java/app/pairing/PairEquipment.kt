package app.pairing

import android.util.Log
import app.analytics.AnalyticsLogger
import app.equipment.Equipment
import app.equipment.Failure
import app.equipment.Success
import app.equipment.Mine
import app.liveness.OutboxRepository
import app.liveness.SyncScheduler
import app.liveness.SyncStateStore
import app.network.PairingSyncRepository as AreaRepository
import app.network.ChecklistRepository
import app.network.ClaimOutcome
import app.network.ProfileRepository as CompanyCodeRepository
import app.network.syncCodes
import app.network.CachedStringResolver as CompanyRepository
import app.network.DevicePairingRepository
import app.network.OperatorListLoader as EquipmentRepository
import app.network.OperationDetailsFetcher
import app.network.GpsDrain as GpsSyncRepository
import app.network.HourmeterRepository
import app.network.CurrentCodeRepository2 as KioskPinRepository
import app.network.ItemMapCoroutine
import app.network.ConfigSyncSource as MineRepository
import app.network.syncTranslations
import app.network.AssignmentSync as OperatorAssignmentRepository
import app.network.OperatorRosterRepository
import app.operator.SessionStore
import app.timezone.MineTimezoneAnnouncer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Orchestrates the pairing sequence: sync the operator roster and the data the
 * paired equipment depends on, register the device, then activate pairing
 * under [PairingTransitionLock].
 *
 * A missing mine timezone only logs a warning; pairing still completes.
 */
class PairEquipment internal constructor(
    private val equipmentRepository: EquipmentRepository,
    private val companyRepository: CompanyRepository,
    private val operatorRosterRepository: OperatorRosterRepository,
    private val checklistRepository: ChecklistRepository,
    private val codesRepository: CompanyCodeRepository,
    private val assignmentRepository: OperatorAssignmentRepository,
    private val hourmeterRepository: HourmeterRepository,
    private val areaRepository: AreaRepository,
    private val mineRepository: MineRepository,
    private val mineTimezoneAnnouncer: MineTimezoneAnnouncer,
    private val kioskPinRepository: KioskPinRepository,
    internal val pairingStore: PairingStore,
    private val pairingTransitionLock: PairingTransitionLock,
    private val syncStateStore: SyncStateStore,
    private val analytics: AnalyticsLogger,
    private val outboxRepository: OutboxRepository,
    private val devicePairingRepository: DevicePairingRepository,
    private val syncScheduler: SyncScheduler,
    private val sessionStore: SessionStore,
    private val gpsSyncRepository: GpsSyncRepository,
) : PairEquipmentUseCase {
    companion object {
        private const val TAG = "PairEquipment"
    }

    /**
     * Complete pairing for [equipment] under mine [tenantId].
     * [fallbackEquipmentId] is handed on to the pairing activation.
     */
    override suspend operator fun invoke(
        equipment: Equipment,
        tenantId: String,
        fallbackEquipmentId: String,
    ): PairingResult {
        val companyId = equipment.companyId
        // Without a company id, the flow returns before any network call or state write, so
        // nothing is synced or stored.
        if (companyId.isNullOrBlank()) return PairingResult.Unit

        // Sync the roster first, before any pairing state is written, so a
        // failure leaves the device unpaired.
        val verdict = withContext(operatorRosterRepository.scope) {
            operatorRosterRepository.resolveVerdict(companyId = companyId, scope = tenantId)
        }
        // A roster failure returns before the claim or any pairing write, so the device stays
        // unpaired and the flow can be retried.
        when (verdict) {
            is Failure -> return PairingResult.RosterSyncFailed(verdict.reason)
            else -> Unit
        }

        val equipmentId = equipment.equipmentId
        // Sync the checklist for the equipment type.
        withContext(checklistRepository.scope) {
            checklistRepository.loadChecklist(
                equipmentTypeId = equipment.equipmentTypeId,
                equipmentId = equipmentId,
                equipmentTypeModelId = equipment.equipmentModelId,
            )
        }
        withContext(codesRepository.scope) {
            codesRepository.syncCodes()
        }
        val profile = runCatching {
            withContext(equipmentRepository.scope.coroutineContext) {
                OperationDetailsFetcher(equipment.equipmentModelId, equipmentRepository).invoke()
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val companyName = companyRepository.resolve(companyId, tenantId).orEmpty()
        // A missing timezone only logs a warning; pairing continues.
        val mine = findCompany(tenantId)
        // A padded timezone is trimmed; a null mine or null timezone becomes an empty string. The
        // empty value is still stored and announced below.
        val timeZone = mine?.timezone?.trim().orEmpty()
        if (timeZone.isBlank()) {
            Log.w(TAG, "no timezone resolved for the paired mine — the device clock will not be pinned")
        }
        // This is set only by the Claimed branch; every other claim outcome returns first, so
        // pairing is never submitted with an empty value.
        var pairedAt = ""
        // The signed-in session's tenant, trimmed; blank as empty.
        val lastLoggedInUserName = sessionStore.user?.tenantId?.trim()
            .orEmpty()
        // Register the device before pairing is activated.
        when (val claim = withContext(devicePairingRepository.scope) {
            devicePairingRepository.requestClaim(
                equipmentId = equipmentId,
                equipmentTag = equipment.tag,
                mineId = tenantId,
            )
        }) {
            is ClaimOutcome.Rejected -> return PairingResult.ClaimFailed.Rejected
            is ClaimOutcome.Expired -> return PairingResult.ClaimFailed.Expired
            is ClaimOutcome.Cancelled -> return PairingResult.ClaimFailed.Cancelled
            is ClaimOutcome.TimedOut -> return PairingResult.ClaimFailed.TimedOut
            is ClaimOutcome.Failed ->
                return PairingResult.ClaimFailed.ClaimFailed(claim.reason)
            is ClaimOutcome.Claimed -> pairedAt = claim.pairedAt
        }
        // Activate pairing under the transition lock.
        pairingTransitionLock.withLock {
            // The other transitions that share this lock cannot interleave with the store write.
            PairingRequestBuilder(
                this, equipment, profile, mine, Ref.ObjectRef<String>(), tenantId, mine?.name.orEmpty(), companyId,
                companyName, timeZone, lastLoggedInUserName, pairedAt,
            ).build()
        }
        // Apply the mine's timezone.
        mineTimezoneAnnouncer.announce(timeZone)
        // Refresh the kiosk PIN; a failure is ignored.
        runCatching { withContext(kioskPinRepository.scope.coroutineContext) { kioskPinRepository.refreshCurrentCode() } }
            .onFailure { if (it is CancellationException) throw it }

        // Purge the device-unpaired outbox; a failure is only logged.
        try {
            // Pairing is already stored at this point. A purge failure, including cancellation, is
            // caught here so it cannot undo or abort a pairing that has already been activated.
            outboxRepository.purgeInTransaction()
        } catch (t: Throwable) {
            Log.w(TAG, "device-unpaired outbox purge failed: ${t.message}", t)
        }
        // The rebind-retry flag is cleared only on the success path, after pairing has been stored.
        syncStateStore.clearDeviceRebindAttempted()

        // Flush any GPS points cached before pairing.
        gpsSyncRepository.drain()

        // Unlike the neighbouring steps, this is not wrapped in a repository scope: the sync runs on
        // its own dispatcher.
        assignmentRepository.syncConfig()
        withContext(hourmeterRepository.dispatcher) {
            hourmeterRepository.fetchAndCacheHourmeter(equipmentId = equipmentId)
        }
        // The translations sync is keyed by the mine id (tenantId), not the equipment's company
        // id.
        withContext(areaRepository.scope.coroutineContext) { areaRepository.syncTranslations(companyId = tenantId) }
        // Enqueue an immediate sync tick now that the device is paired.
        syncScheduler.enqueueSyncNow()
        // The event fires only when every earlier step has returned normally. Any uncaught
        // exception after the claim skips it, even though pairing is already stored.
        analytics.trackEvent("pairing_completed")
        return PairingResult.Success
    }

    private suspend fun findCompany(tenantId: String): Mine? {
        // Rethrowing CancellationException keeps a cancelled pairing from being read as "mine not
        // found" and carrying on.
        val result = runCatching {
            withContext(mineRepository.scope.coroutineContext) { ItemMapCoroutine(mineRepository).invoke() }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        if (result !is Success) return null
        // When the fetch fails or no mine has this id, the result is null. The mine is then passed
        // on as null, and the timezone resolves to an empty string.
        return (result.data as List<*>).filterIsInstance<Mine>().firstOrNull { it.id == tenantId }
    }
}
