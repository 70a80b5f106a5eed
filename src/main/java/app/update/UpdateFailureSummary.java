/*
 * Nullable snapshot of one component's update failure and decision state. UpdateStateWriter stores
 * each non-null field under that component's key and removes the key for each null one, so null
 * means absent, not zero. The four-argument constructor builds a decision-only summary by leaving
 * all five failure fields null.
 */
package app.update;

public final class UpdateFailureSummary {
    /**
     * UpdateStateWriter treats a null cause as no failure and then removes the count, failure
     * time, cooldown and stop reason keys even if those fields are set.
     */
    public final Integer cause;
    public final Integer count;
    public final Long failureAtMs;
    public final Long cooldownUntilMs;
    public final Integer stopReason;
    /**
     * The decision fields are written independently of cause, so they persist even when the
     * failure fields are cleared.
     */
    public final Integer decision;
    public final Long decidedAtMs;
    public final Integer silentInstallBits;

    public UpdateFailureSummary(Integer cause, Integer count, Long failureAtMs, Long cooldownUntilMs, Integer stopReason, Integer decision, Long decidedAtMs, Integer silentInstallBits) {
        this.cause = cause;
        this.count = count;
        this.failureAtMs = failureAtMs;
        this.cooldownUntilMs = cooldownUntilMs;
        this.stopReason = stopReason;
        this.decision = decision;
        this.decidedAtMs = decidedAtMs;
        this.silentInstallBits = silentInstallBits;
    }

    /** No summary: every field null. */
    public UpdateFailureSummary() {
        this(null, null, null, null, null, null, null, null);
    }

    // Mask bits 0x20, 0x40 and 0x80 replace the matching argument with null
    public UpdateFailureSummary(Integer decision, Long decidedAtMs, Integer silentInstallBits, int defaultsMask) {
        // Example: mask 0x40 keeps decision and silentInstallBits but drops decidedAtMs; a mask of
        // 0 keeps all three. Bits other than 0x20, 0x40 and 0x80 have no effect.
        this(null, null, null, null, null, (defaultsMask & 0x20) != 0 ? null : decision, (defaultsMask & 0x40) != 0 ? null : decidedAtMs, (defaultsMask & 0x80) != 0 ? null : silentInstallBits);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFailureSummary)) {
            return false;
        }
        UpdateFailureSummary updateFailureSummary = (UpdateFailureSummary) obj;
        // Fields are compared in order, so two summaries differing only in one field are unequal.
        return v5.p_2.a(this.cause, updateFailureSummary.cause) && v5.p_2.a(this.count, updateFailureSummary.count) && v5.p_2.a(this.failureAtMs, updateFailureSummary.failureAtMs) && v5.p_2.a(this.cooldownUntilMs, updateFailureSummary.cooldownUntilMs) && v5.p_2.a(this.stopReason, updateFailureSummary.stopReason) && v5.p_2.a(this.decision, updateFailureSummary.decision) && v5.p_2.a(this.decidedAtMs, updateFailureSummary.decidedAtMs) && v5.p_2.a(this.silentInstallBits, updateFailureSummary.silentInstallBits);
    }

    public final int hashCode() {
        Integer cause = this.cause;
        // i stays 0 and serves as the hash of a null last field.
        int i = 0;
        // Each null field contributes 0, so the all-null summary hashes to 0.
        int hash = (cause != null ? cause.hashCode() : 0) * 31;
        Integer count = this.count;
        int hash2 = (hash + (count != null ? count.hashCode() : 0)) * 31;
        Long failureAtMs = this.failureAtMs;
        int hash3 = (hash2 + (failureAtMs != null ? failureAtMs.hashCode() : 0)) * 31;
        Long cooldownUntilMs = this.cooldownUntilMs;
        int hash4 = (hash3 + (cooldownUntilMs != null ? cooldownUntilMs.hashCode() : 0)) * 31;
        Integer stopReason = this.stopReason;
        int hash5 = (hash4 + (stopReason != null ? stopReason.hashCode() : 0)) * 31;
        Integer decision = this.decision;
        int hash6 = (hash5 + (decision != null ? decision.hashCode() : 0)) * 31;
        Long decidedAtMs = this.decidedAtMs;
        int hash7 = (hash6 + (decidedAtMs != null ? decidedAtMs.hashCode() : 0)) * 31;
        Integer silentInstallBits = this.silentInstallBits;
        // The last field is added without a final multiply, matching the usual 31-based hash
        // pattern.
        return hash7 + (silentInstallBits != null ? silentInstallBits.hashCode() : i);
    }

    public final String toString() {
        return "UpdateFailureSummary(cause=" + this.cause + ", count=" + this.count + ", failureAtMs=" + this.failureAtMs + ", cooldownUntilMs=" + this.cooldownUntilMs + ", stopReason=" + this.stopReason + ", decision=" + this.decision + ", decidedAtMs=" + this.decidedAtMs + ", silentInstallBits=" + this.silentInstallBits + ")";
    }
}
