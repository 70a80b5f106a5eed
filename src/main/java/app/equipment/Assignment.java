/*
 * Immutable record of one equipment assignment: four required identifying strings and an int
 * priority, then an optional cycle configuration, material, origin and destination names and area
 * ids, estimated durations, distances, loader details, a current route with its route list, an
 * origin root area, a destination list and a preferred cycle configuration. equals compares all
 * twenty-five fields, hashCode folds the same fields in the same order, and toString prints them
 * in that order. A field added to the class therefore has to be added to the constructor and to
 * all three methods.
 */
package app.equipment;

import logging.ErrorLogger;
import checks.Intrinsics;
import logging.ErrorLogger;
import java.util.ArrayList;
import logging.ErrorLogger;

public final class Assignment {
    /**
     * assignmentId, equipmentId, haulRoute and status are the only fields the constructor passes
     * to Intrinsics.checkNotNullParameter.
     */
    public final String assignmentId;
    public final String equipmentId;
    public final String haulRoute;
    public final String status;
    /**
     * Primitive int, so priority is never null and equals compares it with ==. Nothing here
     * restricts its range, and the constructor checks no field from cycleConfigId on for null.
     */
    public final int priority;
    public final String cycleConfigId;
    public final String material;
    public final String origin;
    public final String dest;
    public final String originAreaId;
    public final String destAreaId;
    /**
     * Boxed so an estimate can be missing; a null estimate adds 0 to hashCode, the same as an
     * absent string.
     */
    public final Integer estEmptySec;
    public final Integer estLoadSec;
    public final Integer estFullSec;
    public final Integer estDumpSec;
    /**
     * Distances are kept as text; nothing in this class parses them or checks their format.
     */
    public final String emptyDistance;
    public final String fullDistance;
    public final String loaderTag;
    public final String loaderEquipmentId;
    public final String loaderIconKey;
    /**
     * Raw ArrayList with no element type. equals calls routes.equals and hashCode calls
     * routes.hashCode without a null guard, so routes must be non-null for either to work, even
     * though the constructor does not check it.
     */
    public final ArrayList routes;
    public final String currentRouteId;
    public final String originRootAreaId;
    /**
     * Same rule as routes: it must be non-null for equals and hashCode. It is compared element by
     * element in list order, so the same destinations in another order make two assignments
     * unequal.
     */
    public final ArrayList destinations;
    public final String preferredCycleConfigId;

    /**
     * The list arguments are stored by reference. A later change made through the caller's list
     * shows in this assignment and changes what equals and hashCode return.
     */
    public Assignment(String assignmentId, String equipmentId, String haulRoute, String status, int priority, String cycleConfigId, String material, String origin, String dest, String originAreaId, String destAreaId, Integer estEmptySec, Integer estLoadSec, Integer estFullSec, Integer estDumpSec, String emptyDistance, String fullDistance, String loaderTag, String loaderEquipmentId, String loaderIconKey, ArrayList routes, String currentRouteId, String originRootAreaId, ArrayList destinations, String preferredCycleConfigId) {
        Intrinsics.checkNotNullParameter("assignmentId", assignmentId);
        Intrinsics.checkNotNullParameter("equipmentId", equipmentId);
        Intrinsics.checkNotNullParameter("haulRoute", haulRoute);
        Intrinsics.checkNotNullParameter("status", status);
        this.assignmentId = assignmentId;
        this.equipmentId = equipmentId;
        this.haulRoute = haulRoute;
        this.status = status;
        this.priority = priority;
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
        this.routes = routes;
        this.currentRouteId = currentRouteId;
        this.originRootAreaId = originRootAreaId;
        this.destinations = destinations;
        this.preferredCycleConfigId = preferredCycleConfigId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Assignment)) {
            return false;
        }
        Assignment assignment = (Assignment) obj;
        // Checks fields in declaration order and stops at the first mismatch. priority uses ==,
        // the two lists use ArrayList.equals, and every other field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.assignmentId, assignment.assignmentId) && Intrinsics.areEqual(this.equipmentId, assignment.equipmentId) && Intrinsics.areEqual(this.haulRoute, assignment.haulRoute) && Intrinsics.areEqual(this.status, assignment.status) && this.priority == assignment.priority && Intrinsics.areEqual(this.cycleConfigId, assignment.cycleConfigId) && Intrinsics.areEqual(this.material, assignment.material) && Intrinsics.areEqual(this.origin, assignment.origin) && Intrinsics.areEqual(this.dest, assignment.dest) && Intrinsics.areEqual(this.originAreaId, assignment.originAreaId) && Intrinsics.areEqual(this.destAreaId, assignment.destAreaId) && Intrinsics.areEqual(this.estEmptySec, assignment.estEmptySec) && Intrinsics.areEqual(this.estLoadSec, assignment.estLoadSec) && Intrinsics.areEqual(this.estFullSec, assignment.estFullSec) && Intrinsics.areEqual(this.estDumpSec, assignment.estDumpSec) && Intrinsics.areEqual(this.emptyDistance, assignment.emptyDistance) && Intrinsics.areEqual(this.fullDistance, assignment.fullDistance) && Intrinsics.areEqual(this.loaderTag, assignment.loaderTag) && Intrinsics.areEqual(this.loaderEquipmentId, assignment.loaderEquipmentId) && Intrinsics.areEqual(this.loaderIconKey, assignment.loaderIconKey) && this.routes.equals(assignment.routes) && Intrinsics.areEqual(this.currentRouteId, assignment.currentRouteId) && Intrinsics.areEqual(this.originRootAreaId, assignment.originRootAreaId) && this.destinations.equals(assignment.destinations) && Intrinsics.areEqual(this.preferredCycleConfigId, assignment.preferredCycleConfigId);
    }

    @Override
    public final int hashCode() {
        // The first four strings are folded with a multiplier of 31 through
        // ErrorLogger.hashString, and priority is mixed in by ErrorLogger.hashInt. Every later
        // step is (previous + fieldHash) * 31, with a null field counting as 0.
        int statusHash = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.assignmentId.hashCode() * 31, 31, this.equipmentId), 31, this.haulRoute), 31, this.status);
        int priorityHash = ErrorLogger.hashInt(this.priority, statusHash, 31);
        String cycleConfigId = this.cycleConfigId;
        // For example, a priorityHash of 10 with a null cycleConfigId gives (10 + 0) * 31 = 310,
        // and material's hash is added to that next.
        int cycleConfigIdHash = (priorityHash + (cycleConfigId == null ? 0 : cycleConfigId.hashCode())) * 31;
        String material = this.material;
        int materialHash = (cycleConfigIdHash + (material == null ? 0 : material.hashCode())) * 31;
        String origin = this.origin;
        int originHash = (materialHash + (origin == null ? 0 : origin.hashCode())) * 31;
        String dest = this.dest;
        int destHash = (originHash + (dest == null ? 0 : dest.hashCode())) * 31;
        String originAreaId = this.originAreaId;
        int originAreaIdHash = (destHash + (originAreaId == null ? 0 : originAreaId.hashCode())) * 31;
        String destAreaId = this.destAreaId;
        int destAreaIdHash = (originAreaIdHash + (destAreaId == null ? 0 : destAreaId.hashCode())) * 31;
        Integer estEmptySec = this.estEmptySec;
        int estEmptySecHash = (destAreaIdHash + (estEmptySec == null ? 0 : estEmptySec.hashCode())) * 31;
        Integer estLoadSec = this.estLoadSec;
        int estLoadSecHash = (estEmptySecHash + (estLoadSec == null ? 0 : estLoadSec.hashCode())) * 31;
        Integer estFullSec = this.estFullSec;
        int estFullSecHash = (estLoadSecHash + (estFullSec == null ? 0 : estFullSec.hashCode())) * 31;
        Integer estDumpSec = this.estDumpSec;
        int estDumpSecHash = (estFullSecHash + (estDumpSec == null ? 0 : estDumpSec.hashCode())) * 31;
        String emptyDistance = this.emptyDistance;
        int emptyDistanceHash = (estDumpSecHash + (emptyDistance == null ? 0 : emptyDistance.hashCode())) * 31;
        String fullDistance = this.fullDistance;
        int fullDistanceHash = (emptyDistanceHash + (fullDistance == null ? 0 : fullDistance.hashCode())) * 31;
        String loaderTag = this.loaderTag;
        int loaderTagHash = (fullDistanceHash + (loaderTag == null ? 0 : loaderTag.hashCode())) * 31;
        String loaderEquipmentId = this.loaderEquipmentId;
        int loaderEquipmentIdHash = (loaderTagHash + (loaderEquipmentId == null ? 0 : loaderEquipmentId.hashCode())) * 31;
        String loaderIconKey = this.loaderIconKey;
        // loaderIconKey is folded inline, and the hash of routes is added before the next
        // multiplication: (routes.hashCode() + (previous + iconHash) * 31) * 31. The contents of
        // the list therefore change the result.
        int routesHash = (this.routes.hashCode() + ((loaderEquipmentIdHash + (loaderIconKey == null ? 0 : loaderIconKey.hashCode())) * 31)) * 31;
        String currentRouteId = this.currentRouteId;
        int currentRouteIdHash = (routesHash + (currentRouteId == null ? 0 : currentRouteId.hashCode())) * 31;
        String originRootAreaId = this.originRootAreaId;
        // The same inline pattern applies to originRootAreaId, followed by the destinations list.
        int destinationsHash = (this.destinations.hashCode() + ((currentRouteIdHash + (originRootAreaId == null ? 0 : originRootAreaId.hashCode())) * 31)) * 31;
        String preferredCycleConfigId = this.preferredCycleConfigId;
        // The last field is added without a trailing * 31, which closes the chain.
        return destinationsHash + (preferredCycleConfigId != null ? preferredCycleConfigId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes Assignment( followed by name=value pairs in declaration order.
        // StringBuilder.append prints a null field as null. The last value and the closing
        // parenthesis are passed to ErrorLogger.finishWithString.
        StringBuilder sb = new StringBuilder("Assignment(assignmentId=");
        sb.append(this.assignmentId);
        sb.append(", equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", haulRoute=");
        sb.append(this.haulRoute);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", cycleConfigId=");
        sb.append(this.cycleConfigId);
        sb.append(", material=");
        sb.append(this.material);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", dest=");
        sb.append(this.dest);
        sb.append(", originAreaId=");
        sb.append(this.originAreaId);
        sb.append(", destAreaId=");
        sb.append(this.destAreaId);
        sb.append(", estEmptySec=");
        sb.append(this.estEmptySec);
        sb.append(", estLoadSec=");
        sb.append(this.estLoadSec);
        sb.append(", estFullSec=");
        sb.append(this.estFullSec);
        sb.append(", estDumpSec=");
        sb.append(this.estDumpSec);
        sb.append(", emptyDistance=");
        sb.append(this.emptyDistance);
        sb.append(", fullDistance=");
        sb.append(this.fullDistance);
        sb.append(", loaderTag=");
        sb.append(this.loaderTag);
        sb.append(", loaderEquipmentId=");
        sb.append(this.loaderEquipmentId);
        sb.append(", loaderIconKey=");
        sb.append(this.loaderIconKey);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(", currentRouteId=");
        sb.append(this.currentRouteId);
        sb.append(", originRootAreaId=");
        sb.append(this.originRootAreaId);
        sb.append(", destinations=");
        sb.append(this.destinations);
        sb.append(", preferredCycleConfigId=");
        return ErrorLogger.finishWithString(sb, this.preferredCycleConfigId, ")");
    }
}
