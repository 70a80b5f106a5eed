package kiosk

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import input.session.MonotonicSource as MonotonicClock
import app.update.CabUpdateGateStamp
import kotlinx.coroutines.flow.first
import app.time.TimeSource
import app.ui.util.AppUtils

/**
 * DataStore-backed store for the kiosk state cause and the time the current state was entered.
 *
 * [APPLIED_AT_ELAPSED_KEY] and [BOOT_EPOCH_KEY] stamp the cause with the monotonic clock and the
 * boot epoch; [readCause] discards a cause whose stamp is not within the window.
 *
 * @param timeSource Supplies the wall clock, also used as the `since` fallback.
 */
internal class KioskStateStore(
    internal val dataStore: DataStore<Preferences>,
    private val timeSource: TimeSource,
    private val monotonicTime: MonotonicClock,
) {
    /**
     * Return the persisted cause, or null when nothing was captured or the capture is
     * stale.
     */
    internal suspend fun readCause(): Int? {
        // Reads one snapshot so the cause and both stamp fields come from the same preferences
        // state.
        val p = dataStore.data.first()
        // A stamp is built only when both elapsed time and boot epoch were persisted; either
        // missing makes it null.
        val stamp =
            (p[APPLIED_AT_ELAPSED_KEY] to p[BOOT_EPOCH_KEY]).let { (elapsed, epoch) ->
                if (elapsed != null && epoch != null) CabUpdateGateStamp(elapsed, epoch) else null
            }
        val elapsedRealtime = monotonicTime.elapsedRealtime()
        return if (AppUtils.isWithinWindow(
                stamp,
                elapsedRealtime,
                timeSource.currentTimeMillis() - elapsedRealtime,
            )
        ) {
            p[CAUSE_KEY]
        } else {
            null
        }
    }

    /**
     * Age the entered-at clock. Reuse the stored `since_ms` while the cause code is
     * unchanged and the stored value is positive; otherwise stamp the current time.
     * The value is persisted ONLY when it actually differs, so an unchanged cause
     * performs no DataStore write.
     */
    internal suspend fun resolveSince(
        cause: Int,
    ): Long {
        val p = dataStore.data.first()
        val storedCode = p[SINCE_CODE_KEY]
        val storedSince = p[SINCE_MS_KEY]
        val nowMs = timeSource.currentTimeMillis()
        // A stored since of zero or below is treated as unset, so the entered-at time restarts at
        // now.
        val since = if (storedCode == cause && storedSince != null && storedSince > 0L) storedSince else nowMs
        // Writes only when the cause or since changed; a repeat read with the same cause leaves
        // DataStore untouched.
        if (storedCode != cause || storedSince != since) saveSince(cause, since, this)
        return since
    }

    /**
     * Changing any key name orphans values already persisted under the old name.
     */
    internal companion object {
        /** The persisted kiosk cause. */
        internal val CAUSE_KEY = intPreferencesKey("kiosk_state_cause")
        internal val APPLIED_AT_ELAPSED_KEY = longPreferencesKey("kiosk_state_applied_at_elapsed")
        internal val BOOT_EPOCH_KEY = longPreferencesKey("kiosk_state_boot_epoch")
        internal val SINCE_CODE_KEY = intPreferencesKey("kiosk_state_since_code")
        internal val SINCE_MS_KEY = longPreferencesKey("kiosk_state_since_ms")
    }
}
