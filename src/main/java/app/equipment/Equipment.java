/*
 * Value type for one piece of equipment: its id and tag, its model, type, company, cost-center and
 * mine references, and the two flags isActive and pairedByOtherDevice. Only id and tag are passed
 * to Checks.requireField, and the other nine fields are stored as given. equals, hashCode and
 * toString each cover all eleven fields in declaration order.
 */
package app.equipment;

import app.util.Checks;

public final class Equipment {
    public final String equipmentId;
    public final String tag;
    public final String equipmentModelId;
    public final String equipmentModelName;
    public final String equipmentTypeId;
    public final String equipmentTypeName;
    public final String companyId;
    public final String costCenterId;
    public final String mineId;
    public final boolean isActive;
    public final boolean pairedByOtherDevice;

    /**
     * The id parameter is stored in equipmentId, while toString still labels it id=.
     */
    public Equipment(String id, String tag, String equipmentModelId, String equipmentModelName, String equipmentTypeId, String equipmentTypeName, String companyId, String costCenterId, String mineId, boolean isActive, boolean pairedByOtherDevice) {
        Checks.requireField("id", id);
        Checks.requireField("tag", tag);
        this.equipmentId = id;
        this.tag = tag;
        this.equipmentModelId = equipmentModelId;
        this.equipmentModelName = equipmentModelName;
        this.equipmentTypeId = equipmentTypeId;
        this.equipmentTypeName = equipmentTypeName;
        this.companyId = companyId;
        this.costCenterId = costCenterId;
        this.mineId = mineId;
        this.isActive = isActive;
        this.pairedByOtherDevice = pairedByOtherDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Equipment)) {
            return false;
        }
        // Strings are compared through Checks.areEqual and the two flags through ==, returning at
        // the first difference.
        Equipment that = (Equipment) other;
        if (!Checks.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentModelId, that.equipmentModelId)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentModelName, that.equipmentModelName)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentTypeId, that.equipmentTypeId)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentTypeName, that.equipmentTypeName)) {
            return false;
        }
        if (!Checks.areEqual(this.companyId, that.companyId)) {
            return false;
        }
        if (!Checks.areEqual(this.costCenterId, that.costCenterId)) {
            return false;
        }
        if (!Checks.areEqual(this.mineId, that.mineId)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        return this.pairedByOtherDevice == that.pairedByOtherDevice;
    }

    @Override
    public final int hashCode() {
        // equipmentId and tag are hashed directly, while every later string maps null to 0. Each
        // line adds one field and then multiplies by 31, so only the final field is added without
        // a multiply.
        int result = ((this.equipmentId.hashCode() * 31) + this.tag.hashCode()) * 31;
        result = (result + (this.equipmentModelId == null ? 0 : this.equipmentModelId.hashCode())) * 31;
        result = (result + (this.equipmentModelName == null ? 0 : this.equipmentModelName.hashCode())) * 31;
        result = (result + (this.equipmentTypeId == null ? 0 : this.equipmentTypeId.hashCode())) * 31;
        result = (result + (this.equipmentTypeName == null ? 0 : this.equipmentTypeName.hashCode())) * 31;
        result = (result + (this.companyId == null ? 0 : this.companyId.hashCode())) * 31;
        result = (result + (this.costCenterId == null ? 0 : this.costCenterId.hashCode())) * 31;
        result = (result + (this.mineId != null ? this.mineId.hashCode() : 0)) * 31;
        // Boolean.hashCode is 1231 for true and 1237 for false. Flipping pairedByOtherDevice alone
        // therefore changes the hash by 6, and flipping isActive alone changes it by 6 × 31 = 186,
        // modulo int overflow.
        result = (result + Boolean.hashCode(this.isActive)) * 31;
        return result + Boolean.hashCode(this.pairedByOtherDevice);
    }

    @Override
    public final String toString() {
        return "Equipment(id=" + this.equipmentId + ", tag=" + this.tag + ", equipmentModelId=" + this.equipmentModelId + ", equipmentModelName=" + this.equipmentModelName + ", equipmentTypeId=" + this.equipmentTypeId + ", equipmentTypeName=" + this.equipmentTypeName + ", companyId=" + this.companyId + ", costCenterId=" + this.costCenterId + ", mineId=" + this.mineId + ", isActive=" + this.isActive + ", pairedByOtherDevice=" + this.pairedByOtherDevice + ")";
    }
}
