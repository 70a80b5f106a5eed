/*
 * Serves as the body of a DataStore edit: invoke writes the cause and two timing values into the
 * preferences being edited, and the edit commits all three together.
 */
package kiosk

import android.os.SystemClock
import androidx.datastore.preferences.core.MutablePreferences

/**
 * The edit of [applyKioskState]: stores the cause with the stamp [KioskStateStore.readCause] checks
 * (elapsed realtime when applied, and the boot epoch: wall time minus elapsed realtime), as the
 * update gate and failure-summary writers stamp theirs.
 */
internal class ApplyKioskStateAction(
    private val cause: Int,
    @Suppress("UNUSED_PARAMETER") store: KioskStateStore,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Elapsed time is read once and used for both values, so they agree. For example, wall
        // time 1_000_000 and elapsed 40_000 store 40_000 and a boot epoch of 960_000.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        prefs[KioskStateStore.CAUSE_KEY] = cause
        prefs[KioskStateStore.APPLIED_AT_ELAPSED_KEY] = elapsedRealtime
        prefs[KioskStateStore.BOOT_EPOCH_KEY] = System.currentTimeMillis() - elapsedRealtime
    }
}
