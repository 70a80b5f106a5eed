/*
 * Computes whether enough time has passed since a backend call's last run for another to keep
 * within an hourly allowance.
 */
package app.network

/** Spacing of backend calls made at most a given number of times an hour. */
object ApiThrottle {
    /**
     * For example, 4 calls an hour need 900000 ms between calls. A negative elapsed time fails the
     * test.
     */
    private const val HOUR_MS = 3_600_000L

    /**
     * Whether a call at [nowMillis] keeps to [callsPerHour] after the one at [lastMillis]: at least
     * an hour divided by the allowance has passed. A non-positive allowance sets no limit.
     */
    fun isOutsideThrottle(lastMillis: Long, nowMillis: Long, callsPerHour: Int): Boolean =
        callsPerHour <= 0 || nowMillis - lastMillis >= HOUR_MS / callsPerHour
}
