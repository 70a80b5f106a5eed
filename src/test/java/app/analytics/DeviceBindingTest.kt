/*
 * Checks that the health report's device claim ends the session when the session belongs to no
 * pairing the server knows or was issued to another tablet, and that a re-login is not ended a
 * second time.
 */
package app.analytics

import app.network.CabNetwork
import app.operator.SessionState
import dto.LoginRequestDto
import input.session.DiagnosticsGate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceBindingTest {
    @Test
    fun aRefusedHealthReportEndsTheSessionByTheTokensDeviceClaim() = CabNetwork().use { net ->
        val health = net.graph.deviceHealthMonitorProvider.get() as DeviceHealthMonitor
        val gate = net.graph.diagnosticsGateProvider.get() as DiagnosticsGate
        // Each report opens the diagnostics gate and sends one heartbeat, blocking until both
        // finish.
        fun report() = runBlocking { gate.open(); health.heartbeat() }
        val state = net.sessionStore.stateFlow

        // Paired here but not at the server: the claim names this tablet, so the session ends for a re-login, once.
        net.signIn()
        net.pairIn("mine-1")
        report()
        assertEquals(SessionState.LOGGED_OUT, state.value)
        // Signing in again after the forced end leaves the next report with an ACTIVE session,
        // which is the "once" above.
        net.signIn()
        report()
        assertEquals(SessionState.ACTIVE, state.value)

        // A session issued to another tablet: the claim disagrees with this one's id, and the session ends.
        val other = runBlocking { net.authApi.login(LoginRequestDto("supervisor@fenrotec.example", "Faena2026!", "ab".repeat(32))) }.body()!!
        // Only the tokens change; the stored user is reused, so a user must already be signed in.
        net.sessionStore.saveSession(other.accessToken, other.refreshToken, net.sessionStore.user!!)
        report()
        assertEquals(SessionState.LOGGED_OUT, state.value)
    }
}
