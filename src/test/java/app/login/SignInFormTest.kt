/*
 * Checks LoginViewModel's sign-in path. The form is checked locally for empty fields and a
 * malformed identifier, then the server rejects a wrong password, and a right one stores the
 * session and picks the supervisor destination. The second test does the same through the app's DI
 * graph, with NetworkModule.baseUrl set to a freshly started BackendServer.
 */
package app.login

import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.liveness.loopUntil
import app.network.CabNetwork
import app.network.LoginService
import app.operator.SessionStore
import backend.BackendServer
import io.fenrotec.cab.FenroTecApplication
import flow.LoginState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFormTest {
    /**
     * Reads the ViewModel's backing state directly.
     */
    private fun LoginViewModel.state() = _uiState.value as LoginUiState

    /**
     * Sets both fields, submits, runs the main looper until submitting clears, and returns the
     * state at that point.
     */
    private fun LoginViewModel.submitAndWait(email: String, password: String): LoginUiState {
        onEmailChange(email)
        onPasswordChange(password)
        submit()
        loopUntil { !state().submitting }
        return state()
    }

    @Test
    fun formRulesThenServerAnswer() = CabNetwork().use { net ->
        val vm = LoginViewModel(net.loginService, net.sessionStore, null, null)
        // An identifier made only of spaces counts as empty, even with a password.
        assertEquals(LoginError.EMPTY_FIELDS, vm.submitAndWait("  ", "pw").error)
        // The space and the ! make the identifier invalid before any request is sent.
        assertEquals(LoginError.INVALID_IDENTIFIER, vm.submitAndWait("a b!", "pw").error)
        assertEquals(LoginError.INVALID_CREDENTIALS, vm.submitAndWait("supervisor@fenrotec.example", "wrong").error)
        // Failed attempts leave no token stored.
        assertNull(net.sessionStore.accessToken)

        // Spaces around the identifier are trimmed before sending.
        val signedIn = vm.submitAndWait(" supervisor@fenrotec.example ", "Faena2026!")
        assertTrue(signedIn.signedIn)
        assertNull(signedIn.error)
        // A supervisor lands on the supervisor login flow.
        assertEquals(LoginState.SUPERVISOR_LOGIN, signedIn.destination)
        assertEquals("usr-sup-1", net.sessionStore.user!!.id)
    }

    @Test
    fun theAppGraphSignsTheSupervisorIn() {
        // A new server runs for this test alone; finally stops it even if an assertion fails.
        val server = BackendServer.start()
        try {
            // The graph builds its client on first use, so the stand-in's address set now is the one it takes.
            NetworkModule.baseUrl = server.baseUrl
            // Using the application's component means the sign-in goes through the graph's own
            // login service and session store.
            val graph = ApplicationProvider.getApplicationContext<FenroTecApplication>().component
            val sessions = graph.sessionStoreProvider.get() as SessionStore
            val vm = LoginViewModel(graph.loginServiceProvider.get() as LoginService, sessions, null, null)
            assertTrue(vm.submitAndWait("supervisor@fenrotec.example", "Faena2026!").signedIn)
            assertEquals("usr-sup-1", sessions.user!!.id)
        } finally {
            server.stop()
        }
    }
}
