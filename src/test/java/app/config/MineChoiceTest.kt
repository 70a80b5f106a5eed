/*
 * Checks that the mine list first fails as unauthorized while signed out, then loads after
 * sign-in, and that selecting a mine clears the failure.
 */
package app.config

import app.api.FleetService
import app.equipment.FailureReason
import app.liveness.loopUntil
import app.network.CabNetwork
import app.network.ConfigSyncSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineChoiceTest {
    @Test
    fun theSupervisorPicksAMineOnceTheListLoads() = CabNetwork().use { net ->
        val vm = ConfigSyncViewModel(ConfigSyncSource(net.api<FleetService>(), T5.c_2(net.json), G5.s_2.of(net.scope)))
        // Signed out, the registry refuses the list: the screen shows why and offers to retry.
        until { !vm.uiState.value.loading }
        assertEquals(FailureReason.UNAUTHORIZED, vm.uiState.value.failureReason)

        net.signIn()
        // load is called again after sign-in, as a retry would be.
        vm.load()
        until { !vm.uiState.value.loading }
        // Nothing is selected until select is called.
        assertEquals(null, vm.uiState.value.mine())
        vm.select("mine-1")
        assertEquals("mine-1", vm.uiState.value.mine()!!.id)
        // A successful load with a selection leaves no failure reason.
        assertEquals(null, vm.uiState.value.failureReason)
    }

    private fun until(condition: () -> Boolean) {
        if (!loopUntil(condition)) throw AssertionError("timed out")
    }
}
