/*
 * Pairs a tenant id and a mine id, either of which may be null. equals, hashCode and toString all
 * use both fields, so two origins match only when both ids match.
 */
package app.gps;

import v5.Intrinsics;

/** Tenant and mine a persisted GPS row belongs to. */
public final class GpsRowOrigin {
    public final String tenantId;
    public final String mineId;

    public GpsRowOrigin(String tenantId, String mineId) {
        this.tenantId = tenantId;
        this.mineId = mineId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsRowOrigin)) {
            return false;
        }
        GpsRowOrigin other = (GpsRowOrigin) o;
        String tenantId = other.tenantId;
        if (!Intrinsics.areEqual(this.tenantId, tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mineId, other.mineId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0, as equals accepts it.
        int result = (tenantId == null ? 0 : tenantId.hashCode()) * 31;
        // For example, a null tenantId gives a result of 0, so the hash is just mineId's hash.
        return (mineId == null ? 0 : mineId.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Prints as GpsRowOrigin(tenantId=…, mineId=…), with mineId and the closing parenthesis
        // appended through finishWithString.
        return logging.ErrorLogger.finishWithString(new StringBuilder("GpsRowOrigin(tenantId=").append(tenantId).append(", mineId="), mineId,
                ")");
    }
}
