/*
 * Immutable subarea entry with its id, a name, a parent area, a material, a default flag and a
 * list of destinations. Only subareaId goes to the constructor's p_2.f call. name, parentAreaId
 * and materialName are null-guarded in hashCode. destinations must be non-null because equals and
 * hashCode call it directly.
 */
package app.equipment;

import logging.ErrorLogger;
import java.util.ArrayList;
import v5.p_2;

public final class CatalogSubarea {
    /**
     * Raw ArrayList kept as the caller's reference, so later changes to it alter equality and the
     * hash.
     */
    public final ArrayList destinations;
    public final boolean isDefault;
    public final String materialName;
    public final String name;
    public final String parentAreaId;
    public final String subareaId;

    public CatalogSubarea(String subareaId, String name, String parentAreaId, String materialName, ArrayList destinations, boolean isDefault) {
        p_2.f("subareaId", subareaId);
        this.subareaId = subareaId;
        this.name = name;
        this.parentAreaId = parentAreaId;
        this.materialName = materialName;
        this.isDefault = isDefault;
        this.destinations = destinations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogSubarea)) {
            return false;
        }
        CatalogSubarea other = (CatalogSubarea) o;
        if (!p_2.a(this.subareaId, other.subareaId)) {
            return false;
        }
        if (!p_2.a(this.name, other.name)) {
            return false;
        }
        if (!p_2.a(this.parentAreaId, other.parentAreaId)) {
            return false;
        }
        if (!p_2.a(this.materialName, other.materialName)) {
            return false;
        }
        if (this.isDefault != other.isDefault) {
            return false;
        }
        // The list comparison is order-sensitive: the same destinations in a different order make
        // two subareas unequal.
        if (!this.destinations.equals(other.destinations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.subareaId.hashCode() * 31;
        String subareaName = this.name;
        int hashWithName = (hash + (subareaName == null ? 0 : subareaName.hashCode())) * 31;
        String parentArea = this.parentAreaId;
        int hashWithParent = (hashWithName + (parentArea == null ? 0 : parentArea.hashCode())) * 31;
        String material = this.materialName;
        // With name, parentAreaId and materialName all null, the value handed to
        // ErrorLogger.hashBoolean is subareaId.hashCode() * 923521 (31 to the fourth, wrapping on
        // overflow). destinations.hashCode() is added last without a multiply.
        return this.destinations.hashCode() + ErrorLogger.hashBoolean((hashWithParent + (material != null ? material.hashCode() : 0)) * 31, 31, this.isDefault);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogSubarea(subareaId=");
        sb.append(this.subareaId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parentAreaId=");
        sb.append(this.parentAreaId);
        sb.append(", materialName=");
        sb.append(this.materialName);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", destinations=");
        sb.append(this.destinations);
        sb.append(")");
        return sb.toString();
    }
}
