/*
 * Accepted decision about an update, pairing a target with its UpdateFailureSummary; equality
 * needs both the same target and equal summaries.
 */
package app.update;

import updates.UpdateSummaryDecision;

public final class AcceptedUpdate implements UpdateSummaryDecision {
    public final int target;
    public final UpdateFailureSummary summary;

    public AcceptedUpdate(int target, UpdateFailureSummary updateFailureSummary) {
        this.target = target;
        this.summary = updateFailureSummary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedUpdate)) {
            return false;
        }
        AcceptedUpdate acceptedUpdate = (AcceptedUpdate) obj;
        return this.target == acceptedUpdate.target && v5.p_2.a(this.summary, acceptedUpdate.summary);
    }

    public final int hashCode() {
        // Example: target 3 contributes 3*31 = 93, and the summary's hash is added; summary must
        // be non-null here.
        return this.summary.hashCode() + (Integer.hashCode(this.target) * 31);
    }

    public final String toString() {
        return "Accepted(target=" + this.target + ", summary=" + this.summary + ")";
    }
}
