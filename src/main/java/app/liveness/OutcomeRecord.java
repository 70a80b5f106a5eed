package app.liveness;

import app.auth.RotationOutcome;
import v5.Intrinsics;

/**
 * A rotation outcome tagged with the time it was recorded.
 */

public final class OutcomeRecord {
    public final long atElapsedMs;
    public final RotationOutcome outcome;

    /**
     * The outcome must be non-null. The timestamp is taken as given and is not checked.
     */
    public OutcomeRecord(long j, RotationOutcome rotationOutcome) {
        Intrinsics.checkNotNullParameter("outcome", rotationOutcome);
        this.atElapsedMs = j;
        this.outcome = rotationOutcome;
    }
}
