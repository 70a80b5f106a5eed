/*
 * A SyncSignal that carries an equipment id and a mine id, both required to be non-null. Equality
 * compares both ids, and the hash and text form are built from the pair.
 */
package app.liveness;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSignal implements SyncSignal {
    public final String equipmentId;
    public final String mineId;

    public OpenSignal(String str, String str2) {
        // Null ids are rejected when the object is built, so hashCode can call hashCode on both
        // fields without a null check.
        Intrinsics.checkNotNullParameter(str, "equipmentId");
        Intrinsics.checkNotNullParameter(str2, "mineId");
        this.equipmentId = str;
        this.mineId = str2;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSignal)) {
            return false;
        }
        OpenSignal openSignal = (OpenSignal) obj;
        if (!Intrinsics.areEqual(this.equipmentId, openSignal.equipmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mineId, openSignal.mineId)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // The hash is 31 times the equipmentId hash plus the mineId hash, so field order matters.
        // For example, hashes 2 and 5 give 67, and swapping them gives 157.
        return this.mineId.hashCode() + (this.equipmentId.hashCode() * 31);
    }

    @Override 
    public final String toString() {
        return logging.ErrorLogger.finishWithString(new StringBuilder("Open(equipmentId=").append(this.equipmentId).append(", mineId="), this.mineId, ")");
    }
}
