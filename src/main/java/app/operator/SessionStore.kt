/*
 * Holds the supervisor's tokens and user in volatile fields that any thread may read, while every
 * write goes through synchronized methods that also move stateFlow. restore reads storage at
 * start-up through load. saveSession writes storage and then memory. endSession wipes both and
 * publishes a SessionEnd. In both saveSession and endSession, storage is written before memory
 * changes.
 */
package app.operator

import app.equipment.AuthenticatedUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The supervisor's session: the tokens and the signed-in user in memory, and the state the app
 * follows (LOADING until the stored session is read, then ACTIVE or LOGGED_OUT). The storage half
 * is [secureStore]: every value kept encrypted in shared preferences.
 */
class SessionStore(@JvmField val secureStore: KeystoreSecureTokenStore) {
    /**
     * Volatile so that readers outside the lock see each latest value; the three fields are
     * written one after another, not as one unit.
     */
    @JvmField @Volatile var accessToken: String? = null
    @JvmField @Volatile var refreshToken: String? = null
    @JvmField @Volatile var user: AuthenticatedUser? = null

    /**
     * Stays at LOADING until restore, saveSession or endSession sets it.
     */
    private val state = MutableStateFlow(SessionState.LOADING)
    @JvmField val stateFlow: StateFlow<SessionState> = state

    /**
     * replay = 1 keeps the last end for a collector that subscribes later. The 8 extra slots let
     * tryEmit succeed while collectors lag; once they are full, tryEmit returns false and the end
     * is not delivered.
     */
    private val ends = MutableSharedFlow<SessionEnd>(replay = 1, extraBufferCapacity = 8)
    /** One [SessionEnd] for every session that [endSession] closes; the last one is kept for later readers (the splash). */
    @JvmField val sessionEnds: SharedFlow<SessionEnd> = ends.asSharedFlow()

    /** Reads the stored tokens and user into memory (null where nothing is stored or it no longer opens). */
    @Synchronized
    fun load() {
        accessToken = secureStore.readSecureString(ACCESS_TOKEN)
        refreshToken = secureStore.readSecureString(REFRESH_TOKEN)
        // A stored user that fails to decode, or that decodes to something other than a UserBlob,
        // becomes null instead of throwing.
        user = secureStore.readSecureString(SESSION_USER)?.let { json ->
            runCatching {
                val blob = secureStore.json.decodeFromString(UserBlob.Companion.serializer(), json) as UserBlob
                AuthenticatedUser(blob.id, blob.email, blob.username, blob.tenantId, blob.mineId, blob.locale, blob.roles)
            }.getOrNull()
        }
    }

    /**
     * At process start: loads the stored session; a refresh token and a user make it ACTIVE (true),
     * anything less LOGGED_OUT (false).
     */
    @Synchronized
    fun restore(): Boolean {
        load()
        // No access token is needed: a refresh token and a user are enough for ACTIVE.
        val restored = refreshToken != null && user != null
        state.value = if (restored) SessionState.ACTIVE else SessionState.LOGGED_OUT
        return restored
    }

    /** Stores a session the server has just granted (sign-in or rotation) and makes it ACTIVE. */
    @JvmOverloads
    @Synchronized
    fun saveSession(
        accessToken: String,
        refreshToken: String,
        user: AuthenticatedUser,
        lastAuthAt: Long = System.currentTimeMillis(),
    ) {
        // If storing throws, memory and state keep the previous session.
        secureStore.saveSession(accessToken, refreshToken, user, lastAuthAt)
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.user = user
        state.value = SessionState.ACTIVE
    }

    /** The claims of the held access token (a JWT's payload, as JSON), or null when it holds none or an opaque one. */
    val deviceClaimId: String?
        get() = accessToken?.split('.')?.takeIf { it.size == 3 }
            ?.let { runCatching { String(java.util.Base64.getUrlDecoder().decode(it[1]), Charsets.UTF_8) }.getOrNull() }

    /**
     * Ends the session for [cause]: the stored tokens, user and rotation key are removed, memory is
     * cleared and the state becomes LOGGED_OUT; a [SessionEnd] tells from which state it ended.
     */
    @Synchronized
    fun endSession(cause: SessionEndCause) {
        // Read before the state changes, so the SessionEnd records whether the session was ACTIVE,
        // LOADING or already LOGGED_OUT.
        val from = state.value
        // commit writes synchronously, so the removal is on disk before memory is cleared and
        // LOGGED_OUT is published.
        secureStore.prefs.edit()
            .remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).remove(SESSION_USER)
            .remove(ROTATION_RETRY_KEY).remove(LAST_ONLINE_AUTH_AT)
            .commit()
        accessToken = null
        refreshToken = null
        user = null
        state.value = SessionState.LOGGED_OUT
        // A second call while logged out still emits an end, with from = LOGGED_OUT.
        ends.tryEmit(SessionEnd(cause, from))
    }

    private companion object {
        // The preference keys of KeystoreSecureTokenStore.saveSession, each also its cipher alias.
        const val ACCESS_TOKEN = "fenrotec_access_token"
        const val REFRESH_TOKEN = "fenrotec_refresh_token"
        const val SESSION_USER = "fenrotec_session_user"
        const val ROTATION_RETRY_KEY = "fenrotec_rotation_retry_key"
        const val LAST_ONLINE_AUTH_AT = "fenrotec_last_online_auth_at"
    }
}
