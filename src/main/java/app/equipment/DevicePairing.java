/*
 * Value type of public final fields for one device's pairing to a piece of equipment: mine,
 * company, equipment, model and type ids and names, three lists of operation code ids, a timezone,
 * a cadence, a kiosk exit PIN, the pairing time, a tenant and two flags. The constructor passes
 * fifteen reference fields to Checks.requireField before it stores anything. The static copy
 * builds a new instance from an existing one and goes back through the constructor, so every copy
 * runs the same checks. equals, hashCode and toString all walk the 20 fields in one shared order,
 * starting at mineId.
 */
package app.equipment;

import dto.Cadence;
import app.util.Checks;

import java.util.ArrayList;
import java.util.List;

public final class DevicePairing {
    /**
     * Fields are declared alphabetically, but the constructor uses its own parameter order, and
     * equals, hashCode and toString use a third order, so a new field has to be added in each of
     * them and in copy.
     */
    public final boolean claimed;
    /**
     * cadence, kioskExitPin and secondaryOperationCodeIds are the only reference fields left out
     * of the constructor checks, and hashCode null-guards exactly these three.
     */
    public final Cadence cadence;
    public final String companyId;
    public final String companyName;
    public final String equipmentId;
    public final String equipmentModelId;
    public final String equipmentModelName;
    public final String equipmentTag;
    public final String equipmentTypeCode;
    public final String equipmentTypeId;
    public final boolean fuelControlEnabled;
    public final String kioskExitPin;
    public final String mineId;
    public final String mineName;
    public final String mineTimezone;
    public final String pairedAt;
    /**
     * The three lists hold the references passed in and are not copied, so later changes made
     * through the caller's list show up in this object and in its hashCode.
     */
    public final List<String> paradaOperacionalCodeIds;
    public final List<String> primaryOperationCodeIds;
    public final List<String> secondaryOperationCodeIds;
    public final String tenantId;

    /**
     * cadence comes first and the two booleans come last. copy calls this constructor
     * positionally, and because most parameters are Strings, swapping two of them still compiles.
     */
    public DevicePairing(Cadence cadence, String mineId, String mineName, String equipmentId, String equipmentTag, String equipmentModelName, String equipmentTypeId, String companyId, String companyName, String equipmentTypeCode, String equipmentModelId, String mineTimezone, String kioskExitPin, String pairedAt, String tenantId, List<String> primaryOperationCodeIds, List<String> secondaryOperationCodeIds, List<String> paradaOperacionalCodeIds, boolean claimed, boolean fuelControlEnabled) {
        // All fifteen checks run before any field is assigned; claimed and fuelControlEnabled are
        // primitives and need none.
        Checks.requireField("mineId", mineId);
        Checks.requireField("mineName", mineName);
        Checks.requireField("equipmentId", equipmentId);
        Checks.requireField("equipmentTag", equipmentTag);
        Checks.requireField("equipmentModelName", equipmentModelName);
        Checks.requireField("equipmentTypeId", equipmentTypeId);
        Checks.requireField("companyId", companyId);
        Checks.requireField("companyName", companyName);
        Checks.requireField("equipmentTypeCode", equipmentTypeCode);
        Checks.requireField("primaryOperationCodeIds", primaryOperationCodeIds);
        Checks.requireField("equipmentModelId", equipmentModelId);
        Checks.requireField("paradaOperacionalCodeIds", paradaOperacionalCodeIds);
        Checks.requireField("mineTimezone", mineTimezone);
        Checks.requireField("pairedAt", pairedAt);
        Checks.requireField("tenantId", tenantId);
        this.mineId = mineId;
        this.mineName = mineName;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.equipmentModelName = equipmentModelName;
        this.equipmentTypeId = equipmentTypeId;
        this.companyId = companyId;
        this.companyName = companyName;
        this.equipmentTypeCode = equipmentTypeCode;
        this.primaryOperationCodeIds = primaryOperationCodeIds;
        this.equipmentModelId = equipmentModelId;
        this.secondaryOperationCodeIds = secondaryOperationCodeIds;
        this.paradaOperacionalCodeIds = paradaOperacionalCodeIds;
        this.mineTimezone = mineTimezone;
        this.claimed = claimed;
        this.cadence = cadence;
        this.kioskExitPin = kioskExitPin;
        this.pairedAt = pairedAt;
        this.tenantId = tenantId;
        this.fuelControlEnabled = fuelControlEnabled;
    }

    // Each bit set in mask keeps the original pairing's value instead of the passed one
    public static DevicePairing copy(DevicePairing pairing, String equipmentTypeCode, ArrayList primaryOperationCodeIds, ArrayList secondaryOperationCodeIds, ArrayList paradaOperacionalCodeIds, String mineTimezone, boolean claimed, Cadence cadence, String kioskExitPin, String tenantId, boolean fuelControlEnabled, int mask) {
        // With mask 0x2100, bits 0x100 and 0x2000 are set, so equipmentTypeCode and mineTimezone
        // come from pairing and the other eight adjustable fields take the passed arguments; mask
        // 0 takes every passed value. Bits 0x400 and 0x20000, and any bit below 0x100, are never
        // tested.
        String newEquipmentTypeCode = (mask & 0x100) != 0 ? pairing.equipmentTypeCode : equipmentTypeCode;
        // When the mask keeps a list, the new object reuses pairing's list reference, so both
        // instances then share one list.
        List<String> newPrimaryOperationCodeIds = (mask & 0x200) != 0 ? pairing.primaryOperationCodeIds : primaryOperationCodeIds;
        List<String> newSecondaryOperationCodeIds = (mask & 0x800) != 0 ? pairing.secondaryOperationCodeIds : secondaryOperationCodeIds;
        List<String> newParadaOperacionalCodeIds = (mask & 0x1000) != 0 ? pairing.paradaOperacionalCodeIds : paradaOperacionalCodeIds;
        String newMineTimezone = (mask & 0x2000) != 0 ? pairing.mineTimezone : mineTimezone;
        boolean newClaimed = (mask & 0x4000) != 0 ? pairing.claimed : claimed;
        Cadence newCadence = (mask & 0x8000) != 0 ? pairing.cadence : cadence;
        String newKioskExitPin = (mask & 0x10000) != 0 ? pairing.kioskExitPin : kioskExitPin;
        String newTenantId = (mask & 0x40000) != 0 ? pairing.tenantId : tenantId;
        boolean newFuelControlEnabled = (mask & 0x80000) != 0 ? pairing.fuelControlEnabled : fuelControlEnabled;
        // The mine, company, equipment, model, type id and pairedAt fields always come from
        // pairing. The chosen values then go through the constructor checks again, so a null
        // passed for a checked field with its mask bit clear reaches requireField.
        return new DevicePairing(newCadence, pairing.mineId, pairing.mineName, pairing.equipmentId, pairing.equipmentTag, pairing.equipmentModelName, pairing.equipmentTypeId, pairing.companyId, pairing.companyName, newEquipmentTypeCode, pairing.equipmentModelId, newMineTimezone, newKioskExitPin, pairing.pairedAt, newTenantId, newPrimaryOperationCodeIds, newSecondaryOperationCodeIds, newParadaOperacionalCodeIds, newClaimed, newFuelControlEnabled);
    }

    public final String getEquipmentId() {
        return this.equipmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePairing)) {
            return false;
        }
        // Reference fields go through Checks.areEqual and the two booleans through ==. The method
        // returns at the first mismatch.
        DevicePairing that = (DevicePairing) other;
        if (!Checks.areEqual(this.mineId, that.mineId)) {
            return false;
        }
        if (!Checks.areEqual(this.mineName, that.mineName)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentTag, that.equipmentTag)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentModelName, that.equipmentModelName)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentTypeId, that.equipmentTypeId)) {
            return false;
        }
        if (!Checks.areEqual(this.companyId, that.companyId)) {
            return false;
        }
        if (!Checks.areEqual(this.companyName, that.companyName)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentTypeCode, that.equipmentTypeCode)) {
            return false;
        }
        if (!Checks.areEqual(this.primaryOperationCodeIds, that.primaryOperationCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(this.equipmentModelId, that.equipmentModelId)) {
            return false;
        }
        if (!Checks.areEqual(this.secondaryOperationCodeIds, that.secondaryOperationCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(this.paradaOperacionalCodeIds, that.paradaOperacionalCodeIds)) {
            return false;
        }
        if (!Checks.areEqual(this.mineTimezone, that.mineTimezone)) {
            return false;
        }
        if (this.claimed != that.claimed) {
            return false;
        }
        if (!Checks.areEqual(this.cadence, that.cadence)) {
            return false;
        }
        if (!Checks.areEqual(this.kioskExitPin, that.kioskExitPin)) {
            return false;
        }
        if (!Checks.areEqual(this.pairedAt, that.pairedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.tenantId, that.tenantId)) {
            return false;
        }
        return this.fuelControlEnabled == that.fuelControlEnabled;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, and int
        // overflow wraps around. All fields except the three null-guarded ones are dereferenced
        // directly. Boolean.hashCode gives 1231 for true and 1237 for false, and
        // fuelControlEnabled is added last with no multiply, so flipping it alone moves the result
        // by 6.
        int result = (((((((((((((((((((((((((((((((((((((this.mineId.hashCode() * 31) + this.mineName.hashCode()) * 31) + this.equipmentId.hashCode()) * 31) + this.equipmentTag.hashCode()) * 31) + this.equipmentModelName.hashCode()) * 31) + this.equipmentTypeId.hashCode()) * 31) + this.companyId.hashCode()) * 31) + this.companyName.hashCode()) * 31) + this.equipmentTypeCode.hashCode()) * 31) + this.primaryOperationCodeIds.hashCode()) * 31) + this.equipmentModelId.hashCode()) * 31) + (this.secondaryOperationCodeIds == null ? 0 : this.secondaryOperationCodeIds.hashCode())) * 31) + this.paradaOperacionalCodeIds.hashCode()) * 31) + this.mineTimezone.hashCode()) * 31) + Boolean.hashCode(this.claimed)) * 31) + (this.cadence == null ? 0 : this.cadence.hashCode())) * 31) + (this.kioskExitPin != null ? this.kioskExitPin.hashCode() : 0)) * 31) + this.pairedAt.hashCode()) * 31) + this.tenantId.hashCode()) * 31) + Boolean.hashCode(this.fuelControlEnabled);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation renders a null field as the text null.
        return "DevicePairing(mineId=" + this.mineId + ", mineName=" + this.mineName + ", equipmentId=" + this.equipmentId + ", equipmentTag=" + this.equipmentTag + ", equipmentModelName=" + this.equipmentModelName + ", equipmentTypeId=" + this.equipmentTypeId + ", companyId=" + this.companyId + ", companyName=" + this.companyName + ", equipmentTypeCode=" + this.equipmentTypeCode + ", primaryOperationCodeIds=" + this.primaryOperationCodeIds + ", equipmentModelId=" + this.equipmentModelId + ", secondaryOperationCodeIds=" + this.secondaryOperationCodeIds + ", paradaOperacionalCodeIds=" + this.paradaOperacionalCodeIds + ", mineTimezone=" + this.mineTimezone + ", claimed=" + this.claimed + ", cadence=" + this.cadence + ", kioskExitPin=" + this.kioskExitPin + ", pairedAt=" + this.pairedAt + ", tenantId=" + this.tenantId + ", fuelControlEnabled=" + this.fuelControlEnabled + ")";
    }
}
