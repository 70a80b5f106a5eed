/*
 * Immutable route option holding a material (id and name), a destination area id and name, a
 * default flag, and a subarea id and name. The constructor passes id, materialId and material to
 * p_2.f. destAreaId, dest, subareaId and subarea are null-guarded in hashCode, and equals compares
 * all eight fields.
 */
package app.equipment;

import logging.ErrorLogger;
import logging.ErrorLogger;
import v5.p_2;

public final class CycleRoute {
    public final String destAreaId;
    public final String dest;
    public final String id;
    public final boolean isDefault;
    public final String material;
    public final String materialId;
    public final String subarea;
    public final String subareaId;

    /**
     * Ids and display names arrive in pairs (destAreaId then dest, subareaId then subarea). All
     * are Strings, so a swapped pair still compiles.
     */
    public CycleRoute(String id, String materialId, String material, String destAreaId, String dest, boolean isDefault, String subareaId, String subarea) {
        p_2.f("id", id);
        p_2.f("materialId", materialId);
        p_2.f("material", material);
        this.id = id;
        this.materialId = materialId;
        this.material = material;
        this.destAreaId = destAreaId;
        this.dest = dest;
        this.isDefault = isDefault;
        this.subareaId = subareaId;
        this.subarea = subarea;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CycleRoute)) {
            return false;
        }
        CycleRoute other = (CycleRoute) o;
        if (!p_2.a(this.id, other.id)) {
            return false;
        }
        if (!p_2.a(this.materialId, other.materialId)) {
            return false;
        }
        if (!p_2.a(this.material, other.material)) {
            return false;
        }
        if (!p_2.a(this.destAreaId, other.destAreaId)) {
            return false;
        }
        if (!p_2.a(this.dest, other.dest)) {
            return false;
        }
        if (this.isDefault != other.isDefault) {
            return false;
        }
        if (!p_2.a(this.subareaId, other.subareaId)) {
            return false;
        }
        if (!p_2.a(this.subarea, other.subarea)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with id.hashCode() * 31, then folds materialId and material through
        // ErrorLogger.hashString with multiplier 31.
        int hash = ErrorLogger.hashString(ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.materialId), 31, this.material);
        String destArea = this.destAreaId;
        int hashWithDestArea = (hash + (destArea == null ? 0 : destArea.hashCode())) * 31;
        String destination = this.dest;
        // Each null adds 0 before its multiply, so with destAreaId and dest both null, hashBoolean
        // receives hash * 961 (31 squared).
        int g = ErrorLogger.hashBoolean((hashWithDestArea + (destination == null ? 0 : destination.hashCode())) * 31, 31, this.isDefault);
        String subareaKey = this.subareaId;
        int hashWithSubareaId = (g + (subareaKey == null ? 0 : subareaKey.hashCode())) * 31;
        String subareaName = this.subarea;
        // With subareaId and subarea both null, the result is g * 961. subarea is the last field
        // and gets no trailing multiply.
        return hashWithSubareaId + (subareaName != null ? subareaName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CycleRoute(id=");
        sb.append(this.id);
        sb.append(", materialId=");
        sb.append(this.materialId);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", destAreaId=");
        sb.append(this.destAreaId);
        sb.append(", dest=");
        sb.append(this.dest);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", subareaId=");
        sb.append(this.subareaId);
        sb.append(", subarea=");
        return ErrorLogger.finishWithString(sb, this.subarea, ")");
    }
}
