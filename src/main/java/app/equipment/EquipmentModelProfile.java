/*
 * Value type that holds an optional equipment type code and an Integer dfTargetPct together with
 * three raw ArrayLists of operation code ids: primary, secondary and parada operacional. The
 * constructor stores all five arguments as given, with no checks, and equals, hashCode and
 * toString cover every field.
 */
package app.equipment;

import app.util.Checks;

import java.util.ArrayList;

public final class EquipmentModelProfile {
    public final String equipmentTypeCode;
    public final Integer dfTargetPct;
    /**
     * Raw ArrayList is the same type that DevicePairing.copy takes for its list arguments; the
     * references passed in are stored, not copied.
     */
    public final ArrayList paradaOperacionalCodeIds;
    public final ArrayList primaryOperationCodeIds;
    public final ArrayList secondaryOperationCodeIds;

    public EquipmentModelProfile(String equipmentTypeCode, ArrayList primaryOperationCodeIds, ArrayList secondaryOperationCodeIds, ArrayList paradaOperacionalCodeIds, Integer dfTargetPct) {
        this.equipmentTypeCode = equipmentTypeCode;
        this.primaryOperationCodeIds = primaryOperationCodeIds;
        this.secondaryOperationCodeIds = secondaryOperationCodeIds;
        this.paradaOperacionalCodeIds = paradaOperacionalCodeIds;
        this.dfTargetPct = dfTargetPct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquipmentModelProfile)) {
            return false;
        }
        EquipmentModelProfile that = (EquipmentModelProfile) other;
        if (!Checks.areEqual(this.equipmentTypeCode, that.equipmentTypeCode)) {
            return false;
        }
        // equals is called on this object's lists directly, so only equipmentTypeCode and
        // dfTargetPct tolerate null here. ArrayList.equals matches size and then the elements in
        // order.
        if (!this.primaryOperationCodeIds.equals(that.primaryOperationCodeIds)) {
            return false;
        }
        if (!this.secondaryOperationCodeIds.equals(that.secondaryOperationCodeIds)) {
            return false;
        }
        if (!this.paradaOperacionalCodeIds.equals(that.paradaOperacionalCodeIds)) {
            return false;
        }
        return Checks.areEqual(this.dfTargetPct, that.dfTargetPct);
    }

    @Override
    public final int hashCode() {
        // The lists are hashed directly, while the type code and dfTargetPct map null to 0. The
        // parts are combined by multiplying by 31 before adding each next field.
        return ((((((((this.equipmentTypeCode == null ? 0 : this.equipmentTypeCode.hashCode()) * 31) + this.primaryOperationCodeIds.hashCode()) * 31) + this.secondaryOperationCodeIds.hashCode()) * 31) + this.paradaOperacionalCodeIds.hashCode()) * 31) + (this.dfTargetPct != null ? this.dfTargetPct.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EquipmentModelProfile(equipmentTypeCode=" + this.equipmentTypeCode + ", primaryOperationCodeIds=" + this.primaryOperationCodeIds + ", secondaryOperationCodeIds=" + this.secondaryOperationCodeIds + ", paradaOperacionalCodeIds=" + this.paradaOperacionalCodeIds + ", dfTargetPct=" + this.dfTargetPct + ")";
    }
}
