/*
 * Describes one loader offered for a cycle: its equipment id and tag, a MachineType icon key, the
 * cycle config id and name, subarea, material, first destination and a preferred flag. It is a
 * plain value. equals checks all nine fields, and hashCode and toString walk them in the same
 * order.
 */
package app.operator2;

import app.equipment.MachineType;

public final class LoaderCandidate {
    public final String cycleConfigId;
    public final String cycleName;
    public final String firstDestination;
    public final MachineType iconKey;
    public final String loaderEquipmentId;
    public final String loaderTag;
    public final String material;
    public final boolean preferred;
    public final String subarea;

    /**
     * The equipment id, tag, cycle config id and cycle name pass through v5.p_2.f. iconKey,
     * subarea, material and firstDestination may be null and are null-guarded when hashed.
     */
    public LoaderCandidate(String loaderEquipmentId, String loaderTag, MachineType iconKey, String cycleConfigId, String cycleName, String subarea, String material, String firstDestination, boolean preferred) {
        v5.p_2.f("loaderEquipmentId", loaderEquipmentId);
        v5.p_2.f("loaderTag", loaderTag);
        v5.p_2.f("cycleConfigId", cycleConfigId);
        v5.p_2.f("cycleName", cycleName);
        this.loaderEquipmentId = loaderEquipmentId;
        this.loaderTag = loaderTag;
        this.iconKey = iconKey;
        this.cycleConfigId = cycleConfigId;
        this.cycleName = cycleName;
        this.subarea = subarea;
        this.material = material;
        this.firstDestination = firstDestination;
        this.preferred = preferred;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoaderCandidate)) {
            return false;
        }
        LoaderCandidate loaderCandidate = (LoaderCandidate) obj;
        // iconKey is compared with != rather than v5.p_2.a, so two candidates match only when they
        // hold the identical MachineType object.
        if (!v5.p_2.a(this.loaderEquipmentId, loaderCandidate.loaderEquipmentId) || !v5.p_2.a(this.loaderTag, loaderCandidate.loaderTag) || this.iconKey != loaderCandidate.iconKey || !v5.p_2.a(this.cycleConfigId, loaderCandidate.cycleConfigId) || !v5.p_2.a(this.cycleName, loaderCandidate.cycleName) || !v5.p_2.a(this.subarea, loaderCandidate.subarea) || !v5.p_2.a(this.material, loaderCandidate.material) || !v5.p_2.a(this.firstDestination, loaderCandidate.firstDestination) || this.preferred != loaderCandidate.preferred) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // loaderEquipmentId starts the chain, and loaderTag, cycleConfigId and cycleName go
        // through ErrorLogger.hashString with factor 31. The nullable iconKey, subarea, material
        // and firstDestination each add 0 when null, and each step multiplies by 31.
        int c = logging.ErrorLogger.hashString(this.loaderEquipmentId.hashCode() * 31, 31, this.loaderTag);
        MachineType machineType = this.iconKey;
        int c2 = logging.ErrorLogger.hashString(logging.ErrorLogger.hashString((c + (machineType == null ? 0 : machineType.hashCode())) * 31, 31, this.cycleConfigId), 31, this.cycleName);
        String str = this.subarea;
        int i = 0;
        int hashCode = (c2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.material;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firstDestination;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // preferred is added last unmultiplied. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so two candidates differing only in preferred have hashes 6 apart.
        return Boolean.hashCode(this.preferred) + ((hashCode2 + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoaderCandidate(loaderEquipmentId=");
        sb.append(this.loaderEquipmentId);
        sb.append(", loaderTag=");
        sb.append(this.loaderTag);
        sb.append(", iconKey=");
        sb.append(this.iconKey);
        sb.append(", cycleConfigId=");
        sb.append(this.cycleConfigId);
        sb.append(", cycleName=");
        sb.append(this.cycleName);
        sb.append(", subarea=");
        sb.append(this.subarea);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", firstDestination=");
        sb.append(this.firstDestination);
        sb.append(", preferred=");
        return logging.ErrorLogger.finishWithBoolean(sb, this.preferred, ")");
    }
}
