/*
 * Checks that a supervisor session saved through SessionStore over a KeystoreSecureTokenStore is
 * restored by a new store on the same SharedPreferences file, and that ending it leaves nothing to
 * restore. Each store() call builds a fresh instance over that file, so every call acts like an
 * app restart.
 */
package app.operator

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.dbkey.CryptoHelper
import app.equipment.AuthenticatedUser
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private fun store(): SessionStore {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
        return SessionStore(KeystoreSecureTokenStore(prefs, CryptoHelper(), Json { ignoreUnknownKeys = true }))
    }

    @Test
    fun aSavedSessionIsRestoredAtStartUntilItIsEnded() {
        // Installed before any store is built, since each store is given a CryptoHelper.
        AndroidKeyStoreStandIn.install()
        val user = AuthenticatedUser("u-1", "sup@mine.example", "sup", "tenant-1", "mine-1", "es", listOf("SUPERVISOR"))
        store().saveSession("access-1", "refresh-1", user)
        val restarted = store()
        // restore() reports true, and the restarted store is ACTIVE with the saved access token
        // and user.
        assertTrue(restarted.restore())
        assertEquals(SessionState.ACTIVE, restarted.stateFlow.value)
        assertEquals("access-1" to user, restarted.accessToken to restarted.user)
        // After the end the state is LOGGED_OUT, and a fresh store neither restores nor loads a
        // refresh token.
        restarted.endSession(SessionEndCause.RefreshTokenInvalid)
        assertEquals(SessionState.LOGGED_OUT, restarted.stateFlow.value)
        assertFalse(store().restore())
        assertNull(store().apply { load() }.refreshToken)
    }
}
