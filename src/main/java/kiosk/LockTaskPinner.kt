package kiosk

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.util.Log
import io.fenrotec.cab.MainActivity
import appcontext.ContextModule as CycleState

/**
 * Re-pins an activity to lock-task mode, unless a PIN exit was requested.
 *
 *  * If [PinExitLatch.exitRequested] is set, `startLockTask()` is not called.
 *  * If the device policy does not permit lock task for this package
 *    ([CycleState.context]'s DPM `isLockTaskPermitted`), skip.
 *  * Otherwise call `startLockTask()`, logging a failure.
 */
internal class LockTaskPinner(
    private val permission: CycleState,
    private val pinExitLatch: PinExitLatch,
) {
    /**
     * A PIN exit request wins over permission, so the activity stays unpinned even when lock task
     * is permitted.
     */
    internal fun repinIfNeeded(activity: MainActivity) {
        val requested = pinExitLatch.exitRequested
        val permitted =
            runCatching {
                // A failing or absent policy service counts as not permitted rather than throwing.
                val dpm = permission.context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
                dpm?.isLockTaskPermitted(permission.context.packageName) == true
            }.getOrDefault(false)
        if (requested || !permitted) {
            if (requested) {
                Log.i("CabLockTask", "hold skipped — a PIN exit was requested; not re-pinning until the next relaunch")
            }
            return
        }
        // A failing startLockTask call is logged and swallowed so the caller keeps running.
        runCatching { activity.startLockTask() }
            .onFailure { Log.w("CabLockTask", "startLockTask failed", it) }
    }
}
