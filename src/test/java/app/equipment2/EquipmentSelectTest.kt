/*
 * Drives EquipmentSelectViewModel against the backend. The mine's machines load through
 * OperatorListLoader, a query filters them by model regardless of case, and confirm pairs only
 * once a machine is selected. The pairing use case is replaced by an object that records each call
 * as equipmentId@tenantId and reports success, so the test sees exactly which machine and tenant
 * were paired.
 */
package app.equipment2

import androidx.lifecycle.SavedStateHandle
import app.api.FleetService
import app.equipment.Equipment
import app.liveness.loopUntil
import app.network.CabNetwork
import app.network.OperatorListLoader
import app.pairing.PairEquipmentUseCase
import app.pairing.PairingResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquipmentSelectTest {
    @Test
    fun theSupervisorFindsTheMachineByModelAndPairsIt() = CabNetwork().use { net ->
        net.signIn()
        val paired = mutableListOf<String>()
        val pair = object : PairEquipmentUseCase {
            override suspend fun invoke(equipment: Equipment, tenantId: String, fallbackEquipmentId: String): PairingResult {
                paired += equipment.equipmentId + "@" + tenantId
                return PairingResult.Success
            }
        }
        // The mineId in the saved state is what reaches the pairing call as tenantId, as the
        // recorded eq-cam-102@mine-1 shows.
        val vm = EquipmentSelectViewModel(
            SavedStateHandle(mapOf("mineId" to "mine-1", "mineName" to "Mina Norte")),
            OperatorListLoader(net.api<FleetService>(), T5.c_2(net.json), G5.s_2.of(net.scope)),
            pair,
        )
        val state = { vm.uiState.value as EquipmentSelectUiState }
        // The list loads off the main thread; once loading clears, the machines are in.
        until { !state().loading }

        // The search matches the model's name, whatever its case.
        vm.onQueryChange("KOMATSU")
        assertEquals(listOf("CAM-102", "PALA-01"), state().filteredEquipment().map { (it as Equipment).tag })

        // With nothing selected the button does nothing; once a machine is chosen it pairs.
        vm.confirm()
        // confirm with no selection leaves pairing false, and the recorder stays empty.
        assertEquals(false, state().pairing)
        vm.onSelect("eq-cam-102")
        // The selection is made by equipment id, not by tag.
        vm.confirm()
        until { state().paired }
        assertEquals(listOf("eq-cam-102@mine-1"), paired)
    }

    /**
     * Fails the test when loopUntil gives up after WAIT_MILLIS, rather than letting it assert on a
     * half-updated state.
     */
    private fun until(condition: () -> Boolean) {
        if (!loopUntil(condition)) throw AssertionError("timed out")
    }
}
