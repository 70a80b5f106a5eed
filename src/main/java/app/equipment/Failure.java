/*
 * A failed fetch result holding a required reason and an optional retry delay in milliseconds. Two
 * instances are equal when both fields match.
 */
package app.equipment;

import intrinsics.Intrinsics;

public final class Failure implements FetchResult {

    public final FailureReason reason;

    /**
     * Null when no delay was given; the one-argument constructor always leaves it null.
     */
    public final Long retryAfterMs;

    public Failure(FailureReason failureReason) {
        this(failureReason, null);
    }

    public Failure(FailureReason failureReason, Long retryAfterMs) {
        this.reason = failureReason;
        this.retryAfterMs = retryAfterMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // The reasons are enum constants, so comparing them by identity is enough. The delay is
        // compared null-safely, so two failures without a delay and with the same reason are
        // equal.
        return this.reason == failure.reason && Intrinsics.areEqual(this.retryAfterMs, failure.retryAfterMs);
    }

    @Override
    public final int hashCode() {
        int hash = this.reason.hashCode() * 31;
        Long retryAfterMs = this.retryAfterMs;
        // A null delay adds 0, so Failure(NETWORK) hashes to NETWORK.hashCode() * 31.
        return hash + (retryAfterMs == null ? 0 : retryAfterMs.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + this.reason + ", retryAfterMs=" + this.retryAfterMs + ")";
    }
}
