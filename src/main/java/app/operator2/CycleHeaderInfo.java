/*
 * Immutable value of fifteen fields: route, name, origin and destination strings, a loader tag and
 * icon key, a CycleType flow, a stepper index, three current-route strings, a destination list and
 * three flags. equals, hashCode and toString all walk the fields in constructor order. Any new
 * field therefore has to be added to the constructor and to all three methods, or equal objects
 * could hash differently.
 */
package app.operator2;

import app.equipment.CycleType;
import logging.ErrorLogger;
import logging.ErrorLogger;
import java.util.List;
import logging.ErrorLogger;

public final class CycleHeaderInfo {
    public final String cycleDest;
    public final List cycleDestinations;
    /**
     * loaderTag and loaderIconKey are not passed to v5.p_2.f, and hashCode counts a null in either
     * as 0.
     */
    public final String loaderTag;
    public final String loaderIconKey;

    /**
     * The int i is stepperCurrentIndex and sits between cycleType and the three current-route
     * strings; list, z, z2 and z3 are cycleDestinations, showRenmeZa, noCycle and
     * destinationToConfirm.
     */
    public CycleHeaderInfo(String str, String str2, String str3, String str4, String str5, String str6, CycleType cycleType, int i, String str7, String str8, String str9, List list, boolean z, boolean z2, boolean z3) {
        // Six arguments go through v5.p_2.f with their field names. Of these, routeLabel and flow
        // are dereferenced directly in hashCode, so a null in either fails there.
        v5.p_2.f("routeLabel", str);
        v5.p_2.f("cycleName", str2);
        v5.p_2.f("cycleOrigin", str3);
        v5.p_2.f("cycleDest", str4);
        v5.p_2.f("flow", cycleType);
        v5.p_2.f("cycleDestinations", list);
        this.routeLabel = str;
        this.cycleName = str2;
        this.cycleOrigin = str3;
        this.cycleDest = str4;
        this.loaderTag = str5;
        this.loaderIconKey = str6;
        this.flow = cycleType;
        this.stepperCurrentIndex = i;
        this.currentRouteMaterial = str7;
        this.currentRouteDest = str8;
        this.currentRouteSubarea = str9;
        this.cycleDestinations = list;
        this.showRenmeZa = z;
        this.noCycle = z2;
        this.destinationToConfirm = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleHeaderInfo)) {
            return false;
        }
        CycleHeaderInfo obj2 = (CycleHeaderInfo) obj;
        // flow is compared by reference with !=, as are the int and booleans; strings and
        // cycleDestinations go through v5.p_2.a.
        if (!v5.p_2.a(this.routeLabel, obj2.routeLabel) || !v5.p_2.a(this.cycleName, obj2.cycleName) || !v5.p_2.a(this.cycleOrigin, obj2.cycleOrigin) || !v5.p_2.a(this.cycleDest, obj2.cycleDest) || !v5.p_2.a(this.loaderTag, obj2.loaderTag) || !v5.p_2.a(this.loaderIconKey, obj2.loaderIconKey) || this.flow != obj2.flow || this.stepperCurrentIndex != obj2.stepperCurrentIndex || !v5.p_2.a(this.currentRouteMaterial, obj2.currentRouteMaterial) || !v5.p_2.a(this.currentRouteDest, obj2.currentRouteDest) || !v5.p_2.a(this.currentRouteSubarea, obj2.currentRouteSubarea) || !v5.p_2.a(this.cycleDestinations, obj2.cycleDestinations) || this.showRenmeZa != obj2.showRenmeZa || this.noCycle != obj2.noCycle || this.destinationToConfirm != obj2.destinationToConfirm) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first four strings are folded with multiplier 31 through ErrorLogger.hashString,
        // starting from routeLabel.hashCode() * 31.
        int iHashString = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.routeLabel.hashCode() * 31, 31, this.cycleName), 31, this.cycleOrigin), 31, this.cycleDest);
        String str = this.loaderTag;
        // Each nullable string adds 0 when null, so a null loaderTag leaves the running value at
        // iHashString * 31.
        int iHashCode = (iHashString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.loaderIconKey;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        int iHashCode3 = (this.flow.hashCode() + iHashCode2) * 31;
        int iHashInt = ErrorLogger.hashInt(this.stepperCurrentIndex, iHashCode3, 31);
        String str3 = this.currentRouteMaterial;
        int iHashCode4 = (iHashInt + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.currentRouteDest;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.currentRouteSubarea;
        int iHashBoolean = ErrorLogger.hashBoolean(ErrorLogger.hashBoolean(ErrorLogger.hashList((iHashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31, 31, this.cycleDestinations), 31, this.showRenmeZa), 31, this.noCycle);
        // The last field is added without a further * 31; Boolean.hashCode contributes 1231 for
        // true and 1237 for false.
        return Boolean.hashCode(this.destinationToConfirm) + iHashBoolean;
    }

    @Override
    public final String toString() {
        // Prints every field as CycleHeaderInfo(name=value, ...) in constructor order; the last
        // field and the closing parenthesis are handed to ErrorLogger.finishWithBoolean, whose
        // result is returned.
        StringBuilder sbQ = new StringBuilder("CycleHeaderInfo(routeLabel=");
        sbQ.append(this.routeLabel);
        sbQ.append(", cycleName=");
        sbQ.append(this.cycleName);
        sbQ.append(", cycleOrigin=");
        sbQ.append(this.cycleOrigin);
        sbQ.append(", cycleDest=");
        sbQ.append(this.cycleDest);
        sbQ.append(", loaderTag=");
        sbQ.append(this.loaderTag);
        sbQ.append(", loaderIconKey=");
        sbQ.append(this.loaderIconKey);
        sbQ.append(", flow=");
        sbQ.append(this.flow);
        sbQ.append(", stepperCurrentIndex=");
        sbQ.append(this.stepperCurrentIndex);
        sbQ.append(", currentRouteMaterial=");
        sbQ.append(this.currentRouteMaterial);
        sbQ.append(", currentRouteDest=");
        sbQ.append(this.currentRouteDest);
        sbQ.append(", currentRouteSubarea=");
        sbQ.append(this.currentRouteSubarea);
        sbQ.append(", cycleDestinations=");
        sbQ.append(this.cycleDestinations);
        sbQ.append(", showRenmeZa=");
        sbQ.append(this.showRenmeZa);
        sbQ.append(", noCycle=");
        sbQ.append(this.noCycle);
        sbQ.append(", destinationToConfirm=");
        return ErrorLogger.finishWithBoolean(sbQ, this.destinationToConfirm, ")");
    }

    public final String routeLabel;
    public final String cycleName;
    public final String cycleOrigin;
    public final CycleType flow;
    public final String currentRouteMaterial;
    public final String currentRouteDest;
    public final String currentRouteSubarea;
    public final boolean showRenmeZa;
    public final boolean noCycle;
    public final boolean destinationToConfirm;
    /**
     * stepperCurrentIndex is folded in through ErrorLogger.hashInt between flow and
     * currentRouteMaterial.
     */
    public final int stepperCurrentIndex;
}
