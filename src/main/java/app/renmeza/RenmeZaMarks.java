/*
 * Immutable holder of three optional marks, compared by value: an out-of-cycle route id, a
 * RouteRefusalMark and an area id. equals compares each field in turn with v5.p_2.a. hashCode
 * folds the fields with the factor 31 and counts a null field as 0, and toString lists all three.
 * Two marks with equal fields therefore also share a hash.
 */
package app.renmeza;

import logging.ErrorLogger;

public final class RenmeZaMarks {
    public final String outOfCycleRouteId;
    public final RouteRefusalMark refusal;
    public final String hereAreaId;

    public RenmeZaMarks(String outOfCycleRouteId, RouteRefusalMark refusal, String hereAreaId) {
        this.outOfCycleRouteId = outOfCycleRouteId;
        this.refusal = refusal;
        this.hereAreaId = hereAreaId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenmeZaMarks)) {
            return false;
        }
        RenmeZaMarks other = (RenmeZaMarks) o;
        if (!v5.p_2.a(outOfCycleRouteId, other.outOfCycleRouteId)) {
            return false;
        }
        if (!v5.p_2.a(refusal, other.refusal)) {
            return false;
        }
        if (!v5.p_2.a(hereAreaId, other.hereAreaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String outOfCycleRouteId = this.outOfCycleRouteId;
        // With all three fields null the hash is 0; with only hereAreaId set, it equals that
        // string's hash.
        int result = (outOfCycleRouteId == null ? 0 : outOfCycleRouteId.hashCode()) * 31;
        RouteRefusalMark refusal = this.refusal;
        int result1 = (result + (refusal == null ? 0 : refusal.hashCode())) * 31;
        String hereAreaId = this.hereAreaId;
        return result1 + (hereAreaId != null ? hereAreaId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("RenmeZaMarks(outOfCycleRouteId=").append(outOfCycleRouteId)
                .append(", refusal=").append(refusal).append(", hereAreaId="), hereAreaId, ")");
    }
}
