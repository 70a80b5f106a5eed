/*
 * Value type for a refusal mark on a route, with value equality. It holds a material id passed
 * through v5.p_2.f, an optional subarea id and an int reasonRes. The constructor takes reasonRes
 * first, unlike the field order, so callers pass (reasonRes, materialId, subareaId).
 */
package app.renmeza;

import logging.ErrorLogger;

public final class RouteRefusalMark {
    public final String materialId;
    public final String subareaId;
    public final int reasonRes;

    public RouteRefusalMark(int reasonRes, String materialId, String subareaId) {
        v5.p_2.f("materialId", materialId);
        this.materialId = materialId;
        this.subareaId = subareaId;
        this.reasonRes = reasonRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteRefusalMark)) {
            return false;
        }
        RouteRefusalMark other = (RouteRefusalMark) o;
        if (!v5.p_2.a(materialId, other.materialId)) {
            return false;
        }
        if (!v5.p_2.a(subareaId, other.subareaId)) {
            return false;
        }
        return reasonRes == other.reasonRes;
    }

    @Override
    public final int hashCode() {
        // materialId is hashed directly while a null subareaId counts as 0; reasonRes is added
        // last.
        int result = materialId.hashCode() * 31;
        String subareaId = this.subareaId;
        int result1 = (result + (subareaId == null ? 0 : subareaId.hashCode())) * 31;
        return Integer.hashCode(reasonRes) + result1;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("RouteRefusalMark(materialId=").append(materialId)
                .append(", subareaId=").append(subareaId).append(", reasonRes="), reasonRes, ")");
    }
}
