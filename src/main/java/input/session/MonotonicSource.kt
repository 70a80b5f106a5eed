/*
 * Reads SystemClock.elapsedRealtime, which counts milliseconds since boot including deep sleep.
 * The method is open, so a subclass can supply other times.
 */
package input.session

import android.os.SystemClock

/** The monotonic clock of the auth code: elapsed realtime, unaffected by wall-clock changes. */
open class MonotonicSource {
    open fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
