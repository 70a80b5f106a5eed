/*
 * Carries one assignment record as immutable public fields: four required strings, two primitive
 * numbers and many optional values that may be null. The constructor checks only the four required
 * strings, then copies every argument into its field unchanged. equals walks every field in
 * declaration order and stops at the first difference. hashCode folds the same fields in the same
 * order, so equal records give equal hashes, and toString prints every field by name. Route,
 * destination and subarea data are held as raw JSON text that is never parsed here, so nothing in
 * this class checks that it is valid JSON.
 */
package app.entity;

import validation.Checks;

import logging.ErrorLogger;

import logging.ErrorLogger;

import logging.ErrorLogger;

public final class AssignmentEntity {
    public final String assignmentId;

    public final String equipmentId;

    public final String haulRoute;

    public final String status;

    /**
     * Primitive, so it is never null, and equals compares it with !=.
     */
    public final int priority;

    /**
     * Part of equals and hashCode, so two otherwise identical records with different updatedAt
     * values are unequal.
     */
    public final long updatedAt;

    /**
     * From here on every field may be null: the constructor does not check them, and hashCode
     * treats null as 0.
     */
    public final String cycleConfigId;

    public final String material;

    public final String origin;

    public final String dest;

    public final String originAreaId;

    public final String destAreaId;

    /**
     * The four estimate fields are boxed Integer, so null is a value distinct from 0. Integer 0
     * also hashes to 0, so hashCode cannot tell null from 0, and only equals separates them.
     */
    public final Integer estEmptySec;

    public final Integer estLoadSec;

    public final Integer estFullSec;

    public final Integer estDumpSec;

    public final String emptyDistance;

    public final String fullDistance;

    public final String loaderTag;

    public final String loaderEquipmentId;

    public final String loaderIconKey;

    // JSON-serialized list of routes.
    public final String routesJson;

    public final String currentRouteId;

    public final String originRootAreaId;

    // JSON-serialized list of destinations.
    public final String destinationsJson;

    // JSON-serialized subareas.
    public final String subareasJson;

    public final String preferredCycleConfigId;

    /**
     * Arguments are positional, and many neighbours share the type String. Swapping two of them,
     * such as origin and dest, still compiles, so callers must keep this exact order, which
     * matches the field order.
     */
    public AssignmentEntity(String assignmentId, String equipmentId, String haulRoute, String status, int priority,
            long updatedAt, String cycleConfigId, String material, String origin, String dest, String originAreaId,
            String destAreaId, Integer estEmptySec, Integer estLoadSec, Integer estFullSec, Integer estDumpSec,
            String emptyDistance, String fullDistance, String loaderTag, String loaderEquipmentId, String loaderIconKey,
            String routesJson, String currentRouteId, String originRootAreaId, String destinationsJson,
            String subareasJson, String preferredCycleConfigId) {
        // Only these four arguments are checked. Every later argument, the JSON strings included,
        // is stored as given, even when it is null.
        Checks.requireParameter("assignmentId", assignmentId);
        Checks.requireParameter("equipmentId", equipmentId);
        Checks.requireParameter("haulRoute", haulRoute);
        Checks.requireParameter("status", status);
        this.assignmentId = assignmentId;
        this.equipmentId = equipmentId;
        this.haulRoute = haulRoute;
        this.status = status;
        this.priority = priority;
        this.updatedAt = updatedAt;
        this.cycleConfigId = cycleConfigId;
        this.material = material;
        this.origin = origin;
        this.dest = dest;
        this.originAreaId = originAreaId;
        this.destAreaId = destAreaId;
        this.estEmptySec = estEmptySec;
        this.estLoadSec = estLoadSec;
        this.estFullSec = estFullSec;
        this.estDumpSec = estDumpSec;
        this.emptyDistance = emptyDistance;
        this.fullDistance = fullDistance;
        this.loaderTag = loaderTag;
        this.loaderEquipmentId = loaderEquipmentId;
        this.loaderIconKey = loaderIconKey;
        this.routesJson = routesJson;
        this.currentRouteId = currentRouteId;
        this.originRootAreaId = originRootAreaId;
        this.destinationsJson = destinationsJson;
        this.subareasJson = subareasJson;
        this.preferredCycleConfigId = preferredCycleConfigId;
    }

    /**
     * A new field must be added here, in hashCode and in toString together; otherwise records that
     * differ only in that field compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignmentEntity)) {
            return false;
        }
        AssignmentEntity that = (AssignmentEntity) other;
        if (!Checks.areEqual(assignmentId, that.assignmentId)) {
            return false;
        }
        if (!Checks.areEqual(equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(haulRoute, that.haulRoute)) {
            return false;
        }
        if (!Checks.areEqual(status, that.status)) {
            return false;
        }
        // priority and updatedAt are primitives and compare by value. The boxed estimate fields
        // below go through Checks.areEqual instead, because != on Integer compares references, not
        // values.
        if (priority != that.priority) {
            return false;
        }
        if (updatedAt != that.updatedAt) {
            return false;
        }
        if (!Checks.areEqual(cycleConfigId, that.cycleConfigId)) {
            return false;
        }
        if (!Checks.areEqual(material, that.material)) {
            return false;
        }
        if (!Checks.areEqual(origin, that.origin)) {
            return false;
        }
        if (!Checks.areEqual(dest, that.dest)) {
            return false;
        }
        if (!Checks.areEqual(originAreaId, that.originAreaId)) {
            return false;
        }
        if (!Checks.areEqual(destAreaId, that.destAreaId)) {
            return false;
        }
        if (!Checks.areEqual(estEmptySec, that.estEmptySec)) {
            return false;
        }
        if (!Checks.areEqual(estLoadSec, that.estLoadSec)) {
            return false;
        }
        if (!Checks.areEqual(estFullSec, that.estFullSec)) {
            return false;
        }
        if (!Checks.areEqual(estDumpSec, that.estDumpSec)) {
            return false;
        }
        if (!Checks.areEqual(emptyDistance, that.emptyDistance)) {
            return false;
        }
        if (!Checks.areEqual(fullDistance, that.fullDistance)) {
            return false;
        }
        if (!Checks.areEqual(loaderTag, that.loaderTag)) {
            return false;
        }
        if (!Checks.areEqual(loaderEquipmentId, that.loaderEquipmentId)) {
            return false;
        }
        if (!Checks.areEqual(loaderIconKey, that.loaderIconKey)) {
            return false;
        }
        if (!Checks.areEqual(routesJson, that.routesJson)) {
            return false;
        }
        if (!Checks.areEqual(currentRouteId, that.currentRouteId)) {
            return false;
        }
        if (!Checks.areEqual(originRootAreaId, that.originRootAreaId)) {
            return false;
        }
        if (!Checks.areEqual(destinationsJson, that.destinationsJson)) {
            return false;
        }
        if (!Checks.areEqual(subareasJson, that.subareasJson)) {
            return false;
        }
        if (!Checks.areEqual(preferredCycleConfigId, that.preferredCycleConfigId)) {
            return false;
        }
        return true;
    }

    /**
     * assignmentId.hashCode() is called with no null test, so assignmentId must be non-null here.
     * equipmentId, haulRoute and status follow in equals order.
     */
    @Override
    public final int hashCode() {
        int result = ErrorLogger.hashString(ErrorLogger.hashString(
                ErrorLogger.hashString(assignmentId.hashCode() * 31, 31, equipmentId), 31, haulRoute), 31, status);
        // priority and then updatedAt are folded in right after the four required strings, keeping
        // the order of equals.
        result = ErrorLogger.hashLong(ErrorLogger.hashInt(priority, result, 31), 31, updatedAt);
        // Each nullable field uses the step result = (result + hash) * 31, with 0 for null. For
        // example, a result of 5 and a null cycleConfigId give 155, while a field whose hash is 2
        // gives (5 + 2) * 31 = 217.
        result = (result + (cycleConfigId == null ? 0 : cycleConfigId.hashCode())) * 31;
        result = (result + (material == null ? 0 : material.hashCode())) * 31;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        result = (result + (dest == null ? 0 : dest.hashCode())) * 31;
        result = (result + (originAreaId == null ? 0 : originAreaId.hashCode())) * 31;
        result = (result + (destAreaId == null ? 0 : destAreaId.hashCode())) * 31;
        result = (result + (estEmptySec == null ? 0 : estEmptySec.hashCode())) * 31;
        result = (result + (estLoadSec == null ? 0 : estLoadSec.hashCode())) * 31;
        result = (result + (estFullSec == null ? 0 : estFullSec.hashCode())) * 31;
        result = (result + (estDumpSec == null ? 0 : estDumpSec.hashCode())) * 31;
        result = (result + (emptyDistance == null ? 0 : emptyDistance.hashCode())) * 31;
        result = (result + (fullDistance == null ? 0 : fullDistance.hashCode())) * 31;
        result = (result + (loaderTag == null ? 0 : loaderTag.hashCode())) * 31;
        result = (result + (loaderEquipmentId == null ? 0 : loaderEquipmentId.hashCode())) * 31;
        result = (result + (loaderIconKey == null ? 0 : loaderIconKey.hashCode())) * 31;
        result = (result + (routesJson == null ? 0 : routesJson.hashCode())) * 31;
        result = (result + (currentRouteId == null ? 0 : currentRouteId.hashCode())) * 31;
        result = (result + (originRootAreaId == null ? 0 : originRootAreaId.hashCode())) * 31;
        result = (result + (destinationsJson == null ? 0 : destinationsJson.hashCode())) * 31;
        result = (result + (subareasJson == null ? 0 : subareasJson.hashCode())) * 31;
        // The last field is added without the trailing * 31, which ends the chain.
        return result + (preferredCycleConfigId != null ? preferredCycleConfigId.hashCode() : 0);
    }

    /**
     * Prints every field, JSON text included, so the result can be long. preferredCycleConfigId
     * and the closing parenthesis are handed to ErrorLogger.finishWithString rather than appended
     * here.
     */
    @Override
    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("AssignmentEntity(assignmentId=").append(assignmentId)
                .append(", equipmentId=").append(equipmentId).append(", haulRoute=").append(haulRoute)
                .append(", status=").append(status).append(", priority=").append(priority).append(", updatedAt=")
                .append(updatedAt).append(", cycleConfigId=").append(cycleConfigId).append(", material=")
                .append(material).append(", origin=").append(origin).append(", dest=").append(dest)
                .append(", originAreaId=").append(originAreaId).append(", destAreaId=").append(destAreaId)
                .append(", estEmptySec=").append(estEmptySec).append(", estLoadSec=").append(estLoadSec)
                .append(", estFullSec=").append(estFullSec).append(", estDumpSec=").append(estDumpSec)
                .append(", emptyDistance=").append(emptyDistance).append(", fullDistance=").append(fullDistance)
                .append(", loaderTag=").append(loaderTag).append(", loaderEquipmentId=").append(loaderEquipmentId)
                .append(", loaderIconKey=").append(loaderIconKey).append(", routesJson=").append(routesJson)
                .append(", currentRouteId=").append(currentRouteId).append(", originRootAreaId=")
                .append(originRootAreaId).append(", destinationsJson=").append(destinationsJson)
                .append(", subareasJson=").append(subareasJson).append(", preferredCycleConfigId="),
                preferredCycleConfigId, ")");
    }
}
