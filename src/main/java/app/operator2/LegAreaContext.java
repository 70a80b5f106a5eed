/*
 * Pairs a CycleState stage with a cycle's origin area id, one destination area id and a list of
 * destination area ids, as a value compared field by field.
 */
package app.operator2;

import java.util.List;
import app.equipment.CycleState;

public final class LegAreaContext {
    public final String cycleDestAreaId;
    public final List cycleDestAreaIds;
    public final String cycleOriginAreaId;
    public final CycleState stage;

    /**
     * Only stage and cycleDestAreaIds go through v5.p_2.f. The origin and single destination ids
     * may be null, and the list is kept by reference.
     */
    public LegAreaContext(CycleState stage, String cycleOriginAreaId, String cycleDestAreaId, List cycleDestAreaIds) {
        v5.p_2.f("stage", stage);
        v5.p_2.f("cycleDestAreaIds", cycleDestAreaIds);
        this.stage = stage;
        this.cycleOriginAreaId = cycleOriginAreaId;
        this.cycleDestAreaId = cycleDestAreaId;
        this.cycleDestAreaIds = cycleDestAreaIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegAreaContext)) {
            return false;
        }
        LegAreaContext legAreaContext = (LegAreaContext) obj;
        if (this.stage != legAreaContext.stage || !v5.p_2.a(this.cycleOriginAreaId, legAreaContext.cycleOriginAreaId) || !v5.p_2.a(this.cycleDestAreaId, legAreaContext.cycleDestAreaId) || !v5.p_2.a(this.cycleDestAreaIds, legAreaContext.cycleDestAreaIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((stage*31 + origin)*31 + dest)*31 + list, with 0 for a null origin or dest.
        // stage is compared with != in equals, so matching stages must be the same object.
        int hashCode = this.stage.hashCode() * 31;
        String str = this.cycleOriginAreaId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cycleDestAreaId;
        return this.cycleDestAreaIds.hashCode() + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "LegAreaContext(stage=" + this.stage + ", cycleOriginAreaId=" + this.cycleOriginAreaId + ", cycleDestAreaId=" + this.cycleDestAreaId + ", cycleDestAreaIds=" + this.cycleDestAreaIds + ")";
    }
}
