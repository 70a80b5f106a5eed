/*
 * A roster entry for one operator, holding the identifying strings, a list of equipment type ids
 * and an active flag. Equality and the hash cover all six fields, with the list compared element
 * by element.
 */
package app.equipment;

import logging.ErrorLogger;
import intrinsics.Intrinsics;
import logging.ErrorLogger;

import java.util.ArrayList;

public final class RosterEntry {

    public final String companyId;

    /**
     * A raw ArrayList; the element type is not fixed here. The list is stored by reference, as
     * passed in.
     */
    public final ArrayList equipmentTypeIds;

    public final String fullName;

    public final boolean isActive;

    public final String operatorId;

    public final String registrationNumber;

    /**
     * The four string arguments are null-checked, but the list is not. However, equals and
     * hashCode call methods on the list, so it has to be non-null for them.
     */
    public RosterEntry(String operatorId, String fullName, String companyId, String registrationNumber, ArrayList equipmentTypeIds, boolean isActive) {
        Intrinsics.checkNotNullParameter("operatorId", operatorId);
        Intrinsics.checkNotNullParameter("fullName", fullName);
        Intrinsics.checkNotNullParameter("companyId", companyId);
        Intrinsics.checkNotNullParameter("registrationNumber", registrationNumber);
        this.operatorId = operatorId;
        this.fullName = fullName;
        this.companyId = companyId;
        this.registrationNumber = registrationNumber;
        this.equipmentTypeIds = equipmentTypeIds;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosterEntry)) {
            return false;
        }
        RosterEntry rosterEntry = (RosterEntry) obj;
        // List equality depends on order, so the same ids in a different order make two entries
        // unequal.
        return Intrinsics.areEqual(this.operatorId, rosterEntry.operatorId) && Intrinsics.areEqual(this.fullName, rosterEntry.fullName) && Intrinsics.areEqual(this.companyId, rosterEntry.companyId) && Intrinsics.areEqual(this.registrationNumber, rosterEntry.registrationNumber) && this.equipmentTypeIds.equals(rosterEntry.equipmentTypeIds) && this.isActive == rosterEntry.isActive;
    }

    @Override
    public final int hashCode() {
        // The hash folds operatorId, fullName, companyId and registrationNumber through
        // ErrorLogger.hashString with the factor 31. It then adds the list's hash, multiplies by
        // 31 and adds the active flag's hash last.
        return Boolean.hashCode(this.isActive) + ((this.equipmentTypeIds.hashCode() + ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.operatorId.hashCode() * 31, 31, this.fullName), 31, this.companyId), 31, this.registrationNumber)) * 31);
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("RosterEntry(operatorId=").append(this.operatorId).append(", fullName=").append(this.fullName).append(", companyId=").append(this.companyId).append(", registrationNumber=").append(this.registrationNumber).append(", equipmentTypeIds=").append(this.equipmentTypeIds).append(", isActive="), this.isActive, ")");
    }
}
