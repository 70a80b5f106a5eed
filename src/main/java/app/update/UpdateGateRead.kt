/*
 * Derives the current update gate from the stored preferences each time they change or the minute
 * tick fires. A gate is blocked only when three things hold: the stored flag is TRUE, the stored
 * stamp is within AppUtils' window for the present elapsed time and boot epoch, and the target
 * version falls outside 1 to 1024. Every other case returns the default gate.
 */
package app.update

import androidx.datastore.preferences.core.Preferences
import app.ui.util.AppUtils

/**
 * The gate read of [UpdateGateStore]'s gate flow (the combine transform of the stored preferences
 * and the minute tick): kind 3 of the merged `app.navigation.SessionLambda` (which stays out).
 */
class UpdateGateRead(private val store: UpdateGateStore) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(prefs: Any?, tick: Any?): Any? {
        // The first argument is cast to Preferences, and any other value throws. The tick's value
        // is never read; only its arrival makes this run again.
        prefs as Preferences
        // Any stored value other than TRUE, including a missing one, leaves the gate open.
        if (prefs[UpdateGateStore.BLOCKED_KEY.real] == true) {
            // appliedAt and bootEpoch are read as nullable, so a gate stored without either of
            // them gets a null stamp for the window check.
            val appliedAt = prefs[UpdateGateStore.APPLIED_AT_KEY.real] as Long?
            val bootEpoch = prefs[UpdateGateStore.BOOT_EPOCH_KEY.real] as Long?
            // The stamp is built only when both appliedAt and bootEpoch exist.
            val stamp = if (appliedAt != null && bootEpoch != null) CabUpdateGateStamp(appliedAt, bootEpoch) else null
            val elapsedRealtime = store.monotonicTime.elapsedRealtime()
            // Wall time minus elapsed realtime gives the boot epoch, so the window check can spot a
            // reboot since the gate was stored.
            if (AppUtils.isWithinWindow(stamp, elapsedRealtime, store.timeSource.currentTimeMillis() - elapsedRealtime)) {
                // A missing target version reads as 0, which falls outside 1..1024 and keeps the
                // gate blocked.
                val target = prefs[UpdateGateStore.TARGET_VERSION_CODE_KEY.real] as Int? ?: 0
                // A target of 500 falls through to the default gate, while 0 or 2000 returns the
                // blocked one.
                if (target <= 0 || 1024 < target) {
                    // A missing version name or release notes becomes an empty string in the gate.
                    val versionName = prefs[UpdateGateStore.VERSION_NAME_KEY.real] as String?
                    val releaseNotes = prefs[UpdateGateStore.RELEASE_NOTES_KEY.real] as String?
                    return CabUpdateGate(target, versionName ?: "", releaseNotes ?: "", true)
                }
            }
        }
        // Falling through any check yields the default gate.
        return CabUpdateGate()
    }
}
