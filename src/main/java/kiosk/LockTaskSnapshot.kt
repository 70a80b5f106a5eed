/*
 * Pairs a resolved kiosk state with its start time. Codes 0 to 4 use the same numbers as the
 * keeper's causes in KioskStateHolder, and UNLOCKED_UNKNOWN's 5 lies outside them.
 */
package kiosk

/** The cab's kiosk state as device health reports it: the resolved state, and since when (epoch ms). */
data class LockTaskSnapshot(val state: LockTaskState, val sinceMs: Long)

/** The kiosk state resolved from the OS lock-task mode and the keeper's last cause. */
enum class LockTaskState(val code: Int) {
    LOCKED(0),
    UNLOCKED_PIN_EXIT(1),
    UNLOCKED_MAINTENANCE(2),
    UNLOCKED_BREAKER(3),
    NOT_ENFORCED(4),
    UNLOCKED_UNKNOWN(5),
}
