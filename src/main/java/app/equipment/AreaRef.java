/*
 * Immutable value pairing an area id with its name; two instances are equal only when both strings
 * match, and the hash and text form are built from the same two fields.
 */
package app.equipment;

import checks.Intrinsics;
import logging.ErrorLogger;

public final class AreaRef {
    public final String areaId;
    public final String name;

    public AreaRef(String areaId, String name) {
        Intrinsics.checkNotNullParameter("areaId", areaId);
        Intrinsics.checkNotNullParameter("name", name);
        this.areaId = areaId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRef)) {
            return false;
        }
        AreaRef areaRef = (AreaRef) obj;
        return Intrinsics.areEqual(this.areaId, areaRef.areaId) && Intrinsics.areEqual(this.name, areaRef.name);
    }

    @Override
    public final int hashCode() {
        // Folds areaId first, then name: areaId "a" (97) and name "b" (98) give 97 * 31 + 98 =
        // 3105. Neither field is guarded against null here.
        return this.name.hashCode() + (this.areaId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("AreaRef(areaId=").append(this.areaId).append(", name="), this.name, ")");
    }
}
