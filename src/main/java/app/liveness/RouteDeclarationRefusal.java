/*
 * An immutable record of a refused route declaration, with value equality over all five fields.
 * declarationId and materialId are required. subareaId and reason may be null, and equals and
 * hashCode both accept a null in either.
 */
package app.liveness;

import logging.ErrorLogger;
import v5.Intrinsics;

/**
 * A route declaration the server refused, with the reason and the time it was refused.
 */
public final class RouteDeclarationRefusal {
    public final String declarationId;
    public final long refusedAtMs;
    public final String materialId;
    public final String reason;
    public final String subareaId;

    public RouteDeclarationRefusal(String declarationId, String materialId, String subareaId, String reason, long refusedAtMs) {
        // Only these two are null-checked. subareaId and reason are stored as given and may be
        // null.
        Intrinsics.checkNotNullParameter("declarationId", declarationId);
        Intrinsics.checkNotNullParameter("materialId", materialId);
        this.declarationId = declarationId;
        this.materialId = materialId;
        this.subareaId = subareaId;
        this.reason = reason;
        this.refusedAtMs = refusedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDeclarationRefusal)) {
            return false;
        }
        RouteDeclarationRefusal other = (RouteDeclarationRefusal) obj;
        return Intrinsics.areEqual(this.declarationId, other.declarationId)
                && Intrinsics.areEqual(this.materialId, other.materialId)
                && Intrinsics.areEqual(this.subareaId, other.subareaId)
                && Intrinsics.areEqual(this.reason, other.reason)
                && this.refusedAtMs == other.refusedAtMs;
    }

    public final int hashCode() {
        // Each field in turn is folded into a chain multiplied by 31: declarationId, materialId,
        // subareaId, reason, refusedAtMs.
        int hashCode = ErrorLogger.hashString(this.declarationId.hashCode() * 31, 31, this.materialId);
        String subareaId = this.subareaId;
        // A null subareaId adds 0 before the next multiplication by 31. A null reason is handled
        // the same way below.
        int hashCode2 = (hashCode + (subareaId == null ? 0 : subareaId.hashCode())) * 31;
        String reason = this.reason;
        int hashCode3 = (hashCode2 + (reason != null ? reason.hashCode() : 0)) * 31;
        return Long.hashCode(this.refusedAtMs) + hashCode3;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RouteDeclarationRefusal(declarationId=").append(this.declarationId)
                .append(", materialId=").append(this.materialId).append(", subareaId=").append(this.subareaId)
                .append(", reason=").append(this.reason).append(", refusedAtMs=");
        // The helper appends refusedAtMs and the closing parenthesis to the builder.
        return ErrorLogger.finishWithLong(this.refusedAtMs, ")", builder);
    }
}
