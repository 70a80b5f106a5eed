/*
 * Reports how long ago the latest retry mark was, in whole seconds. startMs and endMs are volatile
 * marks compared with SystemClock.elapsedRealtime, so whoever sets them must take them from that
 * same clock, and the shared atomic failureCount decides whether any answer is given.
 */
package app.network;

import android.os.SystemClock;
import kotlin.ranges.RangesKt;

import java.util.concurrent.atomic.AtomicInteger;

public final class BackoffTimer
{
    public volatile Long startMs;
    public volatile Long endMs;
    public final input.session.MonotonicSource monotonicClock;
    public final AtomicInteger failureCount;
    
    public BackoffTimer(final input.session.MonotonicSource monotonicClock) {
        v5.p_2.f("monotonicClock", monotonicClock);
        this.monotonicClock = monotonicClock;
        this.failureCount = new AtomicInteger(0);
    }
    
    /**
     * Returns null while failureCount is zero or less, or while startMs is unset. Otherwise it
     * measures from the later of the two marks, clamps a negative gap to zero and truncates to
     * whole seconds. For example, start 10000, end 12500 and now 20000 give 7500 ms, which becomes
     * 7.
     */
    public final Long secondsSinceLastAttempt() {
        if (this.failureCount.get() <= 0) {
            return null;
        }
        final Long startMs = this.startMs;
        if (startMs == null) {
            return null;
        }
        long longValue = startMs;
        final Long endMs = this.endMs;
        if (endMs != null) {
            longValue = Math.max(longValue, (long)endMs);
        }
        this.monotonicClock.getClass();
        return RangesKt.coerceAtLeast(SystemClock.elapsedRealtime() - longValue, 0L) / 1000L;
    }
}
