/*
 * A SyncSignal that carries one reason string; equality and hash both depend only on that string.
 */
package app.liveness;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedSignal implements SyncSignal {
    public final String reason;

    public ClosedSignal(String str) {
        this.reason = str;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosedSignal)) {
            return false;
        }
        ClosedSignal closedSignal = (ClosedSignal) obj;
        // Intrinsics.areEqual counts two null reasons as equal, and otherwise compares them with
        // equals.
        if (!Intrinsics.areEqual(this.reason, closedSignal.reason)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Two signals that are equal by reason get the same hash, which matches equals.
        return this.reason.hashCode();
    }

    @Override 
    public final String toString() {
        return logging.ErrorLogger.finishWithString(new StringBuilder("Closed(reason="), this.reason, ")");
    }
}
