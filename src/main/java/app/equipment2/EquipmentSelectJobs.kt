/*
 * Runs the machine choice's two jobs as coroutine bodies whose invoke starts a suspend block
 * calling loadEquipment or pair. Both jobs write through update, which rebuilds the whole
 * EquipmentSelectUiState from the latest value, so fields a job does not own are copied over
 * unchanged.
 */
package app.equipment2

import app.equipment.Equipment
import app.equipment.FailureReason
import app.network.ApiException
import app.pairing.PairingResult
import app.ui2.FleetUiSupport
import app.util.CursorColumnIndex
import dto.EquipmentDto
import dto.EquipmentListResponseDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/*
 * The machine choice's two jobs, launched by EquipmentSelectViewModel: the list of the mine's
 * machines, and the pairing with the one selected.
 */

private const val PAGE_SIZE = 100

/** Loads the mine's active machines (and those bound to no mine) into the state, or the failure. */
class DeviceIdProvider(private val viewModel: EquipmentSelectViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    /**
     * Starts the block in the caller's continuation without interception, giving its result or the
     * suspension marker when it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { viewModel.loadEquipment() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Pairs the tablet with [equipment]; the state then shows it paired, or why it is not. */
class EquipmentPairCoroutine(
    private val viewModel: EquipmentSelectViewModel,
    private val equipment: Equipment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { viewModel.pair(equipment) }.startCoroutineUninterceptedOrReturn(continuation)
}

private fun EquipmentSelectViewModel.update(change: (EquipmentSelectUiState) -> EquipmentSelectUiState) {
    // Retries with a freshly read value until uiState.i returns true, so change may run more than
    // once and should have no side effects.
    while (true) {
        val value = uiState.value
        if (uiState.i(value, change(value as EquipmentSelectUiState))) return
    }
}

internal suspend fun EquipmentSelectViewModel.loadEquipment() {
    val loader = equipmentRepository
    var equipment: List<Equipment>? = null
    var failure: FailureReason? = null
    try {
        val rows = CursorColumnIndex.fetchAllPages(
            PAGE_SIZE,
            { limit, offset -> loader.registryApi.getEquipmentList(true, null, mineId, limit, offset) },
            { (it as EquipmentListResponseDto).data },
            { (it as EquipmentListResponseDto).total },
        )
        // A null pairedByOtherDevice counts as false; the filter then drops machines bound to
        // another mine.
        equipment = rows.map { row ->
            val dto = row as EquipmentDto
            Equipment(
                dto.id, dto.tag, dto.equipmentModelId, dto.equipmentModelName, dto.equipmentTypeId, dto.equipmentTypeName,
                dto.companyId, dto.costCenterId, dto.mineId, dto.isActive, dto.pairedByOtherDevice ?: false,
            )
        }.filter { it.mineId == mineId || it.mineId == null }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled job ends instead of
        // showing a network error.
        throw e
    } catch (e: ApiException) {
        // HTTP errors are mapped from the response; any other exception counts as NETWORK.
        failure = FleetUiSupport.mapHttpError(e.response, loader.json)
    } catch (e: Exception) {
        failure = FailureReason.NETWORK
    }
    // On failure equipment stays null, so the old list is kept; loading turns false and error
    // becomes failure, which a success resets to null.
    update { s ->
        EquipmentSelectUiState(s.mineName, false, s.query, equipment ?: s.allEquipment, s.selectedId, failure, s.pairing, s.paired, s.pairError)
    }
}

internal suspend fun EquipmentSelectViewModel.pair(equipment: Equipment) {
    val result = try {
        pairEquipment(equipment, mineId, equipment.equipmentId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any non-cancellation exception becomes a network claim failure, so the when below always
        // gets a result.
        PairingResult.ClaimFailed.ClaimFailed(FailureReason.NETWORK)
    }
    // Only Success gives no error; Unit becomes SyncFailed with UNKNOWN, and a roster-sync failure
    // keeps its own reason.
    val error: AssignmentDao? = when (result) {
        PairingResult.Success -> null
        PairingResult.Unit -> SyncFailed(FailureReason.UNKNOWN)
        is PairingResult.RosterSyncFailed -> SyncFailed(result.reason)
        is PairingResult.ClaimFailed -> result
    }
    // pairing always ends false, and paired is true exactly when error is null.
    update { s -> EquipmentSelectUiState(s.mineName, s.loading, s.query, s.allEquipment, s.selectedId, s.error, false, error == null, error) }
}
