package kiosk

import android.app.ActivityManager
import android.content.Context
import appcontext.ContextModule as LockTaskSnapshotSource
import state.toCauseCode

/**
 * Reads the OS lock-task mode and the persisted cause, and resolves them to a
 * [LockTaskSnapshot] together with the time the state was entered.
 */
class LockTaskStateReader internal constructor(
    private val lockTaskMode: LockTaskSnapshotSource,
    private val store: KioskStateStore,
) {
    /**
     * Cause 4 is checked before the OS mode, so it reports NOT_ENFORCED even while lock task is
     * active.
     */
    suspend fun readState(): LockTaskSnapshot {
        // The OS lock-task mode, read directly; LOCK_TASK_MODE_NONE when it cannot be read.
        val mode: Int =
            runCatching {
                val activityManager = lockTaskMode.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.lockTaskModeState
            }.getOrDefault(ActivityManager.LOCK_TASK_MODE_NONE)
        val cause = store.readCause()
        val steadyState =
            if (cause == 4) {
                LockTaskState.NOT_ENFORCED
            } else if (mode != ActivityManager.LOCK_TASK_MODE_NONE) {
                LockTaskState.LOCKED
            } else {
                when (cause) {
                    1 -> LockTaskState.UNLOCKED_PIN_EXIT
                    2 -> LockTaskState.UNLOCKED_MAINTENANCE
                    3 -> LockTaskState.UNLOCKED_BREAKER
                    else -> LockTaskState.UNLOCKED_UNKNOWN // no recognised cause
                }
            }
        // The since clock is keyed on the resolved state's code, so it restarts whenever the
        // resolved state changes.
        val code = steadyState.toCauseCode()
        val since = store.resolveSince(code)
        return LockTaskSnapshot(steadyState, since)
    }
}
