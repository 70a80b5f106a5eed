/*
 * checkInactivity does nothing while there is no current shift. Otherwise it measures wall-clock
 * time since the shift session's shiftStartMillis and, at or past the limit, logs, sends the
 * shift_inactivity_expired analytics event and clears the shift. It runs only when called; nothing
 * here schedules repeated checks.
 */
package app.operator;

import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.di.NoOpHandler;
import app.time.TimeSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the current shift after 12 hours of inactivity.
 */
public final class ShiftInactivityChecker {
    public boolean started;
    public final OperatorShiftSession operatorShiftSession;
    public final TimeSource timeSource;
    public final AnalyticsLogger analytics;

    public ShiftInactivityChecker(OperatorShiftSession operatorShiftSession, TimeSource timeSource, AnalyticsLogger analytics) {
        Intrinsics.checkNotNullParameter(operatorShiftSession, "operatorShiftSession");
        Intrinsics.checkNotNullParameter(timeSource, "timeSource");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.operatorShiftSession = operatorShiftSession;
        this.timeSource = timeSource;
        this.analytics = analytics;
    }

    public final void checkInactivity() {
        if (this.operatorShiftSession.getCurrentShift() == null) {
            return;
        }
        ((NoOpHandler) this.timeSource).getClass();
        // System.currentTimeMillis() is read directly, so a device clock change moves the
        // deadline. The test is inclusive: a start of 1,000 and a now of 43,201,000 give exactly
        // 43,200,000, and the shift expires.
        if (System.currentTimeMillis() - this.operatorShiftSession.shiftStartMillis >= 43200000) {
            Log.i("ShiftInactivity", "shift expired after inactivity");
            this.analytics.trackEvent("shift_inactivity_expired");
            // The shift is cleared only after the log line and the analytics event, so both have
            // already been sent even if clearShift fails.
            this.operatorShiftSession.clearShift();
        }
    }
}
