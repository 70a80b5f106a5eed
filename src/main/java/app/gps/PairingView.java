/*
 * Ties a capture key to the tenant and mine it was paired under. equals compares all three fields
 * null-safely. hashCode takes the key's hash times 31, folds in tenantId through
 * ErrorLogger.hashString, then adds the mine id's hash.
 */
package app.gps;

import v5.Intrinsics;
import logging.ErrorLogger;

/** A paired capture key together with its tenant and mine. */
public final class PairingView {
    public final CaptureKey key;
    public final String tenantId;
    public final String mineId;

    public PairingView(CaptureKey key, String tenantId, String mineId) {
        this.key = key;
        this.tenantId = tenantId;
        this.mineId = mineId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairingView)) {
            return false;
        }
        PairingView other = (PairingView) o;
        CaptureKey key = other.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!Intrinsics.areEqual(tenantId, other.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mineId, other.mineId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ErrorLogger.hashString(key.hashCode() * 31, 31, tenantId);
        // mineId.hashCode() and key.hashCode() are called directly, so hashing needs both to be
        // non-null even though equals accepts nulls.
        return this.mineId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints as PairingView(key=…, tenantId=…, mineId=…), using the key's own toString.
        return ErrorLogger.finishWithString(new StringBuilder("PairingView(key=").append(key).append(", tenantId=").append(tenantId)
                .append(", mineId="), mineId, ")");
    }
}
