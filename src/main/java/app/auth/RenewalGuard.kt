/*
 * Drives rotation from one stamp in BootstrapStaleness's DataStore. observeAuthState calls
 * renewIfDue on each ACTIVE state; renewIfDue reads the stamp, classifies it with phaseOf, and
 * either stamps it or rotates through renew on the IO dispatcher. A successful rotation rewrites
 * the stamp through SaveDeviceTimestampAction. Stamps are wall-clock milliseconds from
 * System.currentTimeMillis, so a stamp ahead of now is possible and gets its own phase.
 */
package app.auth

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.operator.SessionState
import app.operator.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Renews the session before the server forces it: a session whose last online renewal ([BootstrapStaleness]) is
 * older than [renewAfterMs] is rotated while still valid, instead of waiting for a 401. [renew] is the blocking
 * form the stream preflight uses.
 */
class RenewalGuard(
    private val rotator: SessionRotator,
    private val sessionStore: SessionStore,
    private val staleness: BootstrapStaleness,
    private val renewAfterMs: Long = DEFAULT_RENEW_AFTER_MS,
) {
    /** Rotates [token] now, waiting at most [LOCK_WAIT_MS] for a rotation already under way. */
    fun renew(token: String?): RotationOutcome =
        RotateSessionCall(rotator, token, LOCK_WAIT_MS, rotator.rotationTimeoutMillis).a() as RotationOutcome

    /** Where the session stands: no stamp yet, a stamp from the future (clock moved back), fresh, or due. */
    fun phaseOf(stamp: Long?, now: Long): SessionPhase = when {
        stamp == null -> SessionPhase.BOOTSTRAP
        stamp > now -> SessionPhase.READY_RETRY_BOOTSTRAP
        // With the 600,000 ms default: stamp 1,000,000 and now 1,600,000 give DUE, now 1,599,999
        // gives READY, and stamp 2,000,000 with now 1,600,000 gives READY_RETRY_BOOTSTRAP.
        now - stamp >= renewAfterMs -> SessionPhase.DUE
        else -> SessionPhase.READY
    }

    /**
     * Rotates [token] when the session is due (or [force]); a session never stamped, or stamped from the future,
     * is stamped now instead. Returns the rotation's outcome, or null when none was attempted.
     */
    suspend fun renewIfDue(token: String?, force: Boolean = false): RotationOutcome? {
        val now = System.currentTimeMillis()
        val phase = phaseOf(readBootstrapStamp(), now)
        if (!force && phase != SessionPhase.DUE) {
            // Stamping here starts the renewal clock, so the session is next due renewAfterMs from
            // now; READY leaves the stamp untouched.
            if (phase == SessionPhase.BOOTSTRAP || phase == SessionPhase.READY_RETRY_BOOTSTRAP) markBootstrap(now)
            return null
        }
        // renew blocks its thread, so it runs on Dispatchers.IO rather than on the caller's
        // dispatcher.
        val outcome = withContext(Dispatchers.IO) { renew(token) }
        // Only ROTATED moves the stamp; any other outcome leaves it, so the next ACTIVE state
        // tries again. A forced rotation of an unstamped session also stamps only on success.
        if (outcome == RotationOutcome.ROTATED) saveDeviceTimestamp(System.currentTimeMillis())
        return outcome
    }

    /** While the app runs: each time the session becomes ACTIVE, renews it if due. */
    suspend fun observeAuthState() {
        // collect suspends for as long as the flow emits, so this call does not return while the
        // flow is active, and renewals run one at a time inside the collector.
        sessionStore.stateFlow.collect { state ->
            if (state == SessionState.ACTIVE) renewIfDue(sessionStore.accessToken)
        }
    }

    suspend fun readBootstrapStamp(): Long? = staleness.readStamp()

    suspend fun markBootstrap(at: Long) = saveDeviceTimestamp(at)

    suspend fun saveDeviceTimestamp(timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        staleness.dataStore.edit(SaveDeviceTimestampAction(timestamp, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        /** Renewed after 10 minutes, well inside the server's access-token lifetime. */
        const val DEFAULT_RENEW_AFTER_MS = 10 * 60_000L
        const val LOCK_WAIT_MS = 5_000L
    }
}
