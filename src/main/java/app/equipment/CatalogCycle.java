/*
 * Immutable entry for one cycle configuration: its name, the loader equipment it is bound to, a
 * loader type code, origin and current subarea ids, and a list of subareas. The constructor passes
 * cycleConfigId, name, loaderEquipmentId and loaderTag to p_2.f. hashCode treats the other three
 * strings as nullable. subareas is dereferenced in equals and hashCode, so it must be non-null.
 */
package app.equipment;

import java.util.ArrayList;
import logging.ErrorLogger;
import v5.p_2;

public final class CatalogCycle {
    public final String currentSubareaId;
    public final String cycleConfigId;
    public final String loaderEquipmentId;
    public final String loaderTag;
    public final String loaderTypeCode;
    public final String name;
    public final String originRootAreaId;
    /**
     * Raw ArrayList held as the passed reference. Its contents, in order, take part in equals and
     * hashCode, so later changes to the list alter both.
     */
    public final ArrayList subareas;

    public CatalogCycle(String cycleConfigId, String name, String loaderEquipmentId, String loaderTag, String loaderTypeCode, String originRootAreaId, String currentSubareaId, ArrayList subareas) {
        p_2.f("cycleConfigId", cycleConfigId);
        p_2.f("name", name);
        p_2.f("loaderEquipmentId", loaderEquipmentId);
        p_2.f("loaderTag", loaderTag);
        this.cycleConfigId = cycleConfigId;
        this.name = name;
        this.loaderEquipmentId = loaderEquipmentId;
        this.loaderTag = loaderTag;
        this.loaderTypeCode = loaderTypeCode;
        this.originRootAreaId = originRootAreaId;
        this.currentSubareaId = currentSubareaId;
        this.subareas = subareas;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogCycle)) {
            return false;
        }
        CatalogCycle other = (CatalogCycle) o;
        if (!p_2.a(this.cycleConfigId, other.cycleConfigId)) {
            return false;
        }
        if (!p_2.a(this.name, other.name)) {
            return false;
        }
        if (!p_2.a(this.loaderEquipmentId, other.loaderEquipmentId)) {
            return false;
        }
        if (!p_2.a(this.loaderTag, other.loaderTag)) {
            return false;
        }
        if (!p_2.a(this.loaderTypeCode, other.loaderTypeCode)) {
            return false;
        }
        if (!p_2.a(this.originRootAreaId, other.originRootAreaId)) {
            return false;
        }
        if (!p_2.a(this.currentSubareaId, other.currentSubareaId)) {
            return false;
        }
        // ArrayList.equals is order-sensitive, so two cycles holding the same subareas in a
        // different order are unequal.
        if (!this.subareas.equals(other.subareas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with cycleConfigId.hashCode() * 31, then feeds name, loaderEquipmentId and
        // loaderTag through ErrorLogger.hashString with multiplier 31.
        int hash = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.cycleConfigId.hashCode() * 31, 31, this.name), 31, this.loaderEquipmentId), 31, this.loaderTag);
        String typeCode = this.loaderTypeCode;
        int hashWithType = (hash + (typeCode == null ? 0 : typeCode.hashCode())) * 31;
        String originArea = this.originRootAreaId;
        int hashWithOrigin = (hashWithType + (originArea == null ? 0 : originArea.hashCode())) * 31;
        String currentSubarea = this.currentSubareaId;
        // Each nullable field adds 0 when null. With loaderTypeCode, originRootAreaId and
        // currentSubareaId all null, the result is hash * 29791 (31 cubed) plus
        // subareas.hashCode(), wrapping on int overflow.
        return this.subareas.hashCode() + ((hashWithOrigin + (currentSubarea != null ? currentSubarea.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "CatalogCycle(cycleConfigId=" + this.cycleConfigId + ", name=" + this.name + ", loaderEquipmentId=" + this.loaderEquipmentId + ", loaderTag=" + this.loaderTag + ", loaderTypeCode=" + this.loaderTypeCode + ", originRootAreaId=" + this.originRootAreaId + ", currentSubareaId=" + this.currentSubareaId + ", subareas=" + this.subareas + ")";
    }
}
