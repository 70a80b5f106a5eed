/*
 * Immutable holder of six public final fields for one operator, built by a constructor that copies
 * each argument without checks. equals and hashCode use all six fields, so two records with the
 * same operatorId but a different name or active flag are not equal.
 */
package app.entity;

import java.util.Objects;

/**
 * Cache local de operadores.
 *
 * `equipmentTypeIds` armazena os ids dos tipos de equipamento do operador.
 */
public final class OperatorEntity {
    public final String operatorId;

    public final String fullName;

    public final String companyId;

    public final String registrationNumber;

    /**
     * A single String, not a collection; this class neither splits nor parses it, so the same ids
     * in a different order or separator count as a different value.
     */
    public final String equipmentTypeIds;

    /**
     * A primitive boolean, so it is never null; in hashCode it adds 1231 when true and 1237 when
     * false.
     */
    public final boolean isActive;

    public OperatorEntity(
            String operatorId,
            String fullName,
            String companyId,
            String registrationNumber,
            String equipmentTypeIds,
            boolean isActive
    ) {
        this.operatorId = operatorId;
        this.fullName = fullName;
        this.companyId = companyId;
        this.registrationNumber = registrationNumber;
        this.equipmentTypeIds = equipmentTypeIds;
        this.isActive = isActive;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof OperatorEntity)) return false;
        OperatorEntity other = (OperatorEntity) value;
        if (!Objects.equals(this.operatorId, other.operatorId)) return false;
        if (!Objects.equals(this.fullName, other.fullName)) return false;
        if (!Objects.equals(this.companyId, other.companyId)) return false;
        if (!Objects.equals(this.registrationNumber, other.registrationNumber)) return false;
        if (!Objects.equals(this.equipmentTypeIds, other.equipmentTypeIds)) return false;
        return Objects.equals(this.isActive, other.isActive);
    }

    @Override
    public int hashCode() {
        // Example: with all five reference fields null and isActive true, the first five steps
        // leave result at 0 and the last adds 1231, so the hash is 1231.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.operatorId);
        result = 31 * result + Objects.hashCode(this.fullName);
        result = 31 * result + Objects.hashCode(this.companyId);
        result = 31 * result + Objects.hashCode(this.registrationNumber);
        result = 31 * result + Objects.hashCode(this.equipmentTypeIds);
        result = 31 * result + Objects.hashCode(this.isActive);
        return result;
    }

    @Override
    public String toString() {
        return "OperatorEntity("
                + "operatorId=" + this.operatorId
                + ", fullName=" + this.fullName
                + ", companyId=" + this.companyId
                + ", registrationNumber=" + this.registrationNumber
                + ", equipmentTypeIds=" + this.equipmentTypeIds
                + ", isActive=" + this.isActive
                + ")";
    }
}
