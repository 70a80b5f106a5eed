/*
 * Immutable checklist entry tying an item id to an equipment model id, with a name, a blocking
 * flag and an ordinal. The constructor passes the two ids and the name to p_2.f. blockingFlag and
 * ordinal are primitives, so they have no null case.
 */
package app.equipment;

import logging.ErrorLogger;
import logging.ErrorLogger;
import v5.p_2;

public final class ChecklistItem {
    public final String checklistItemId;
    public final String equipmentModelId;
    public final boolean blockingFlag;
    public final String name;
    public final int ordinal;

    /**
     * ordinal comes first here but last in equals, hashCode and toString, so call sites must
     * follow this parameter order.
     */
    public ChecklistItem(int ordinal, String checklistItemId, String equipmentModelId, String name, boolean blockingFlag) {
        p_2.f("checklistItemId", checklistItemId);
        p_2.f("equipmentModelId", equipmentModelId);
        p_2.f("name", name);
        this.checklistItemId = checklistItemId;
        this.equipmentModelId = equipmentModelId;
        this.name = name;
        this.blockingFlag = blockingFlag;
        this.ordinal = ordinal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChecklistItem)) {
            return false;
        }
        ChecklistItem other = (ChecklistItem) o;
        if (!p_2.a(this.checklistItemId, other.checklistItemId)) {
            return false;
        }
        if (!p_2.a(this.equipmentModelId, other.equipmentModelId)) {
            return false;
        }
        if (!p_2.a(this.name, other.name)) {
            return false;
        }
        if (this.blockingFlag != other.blockingFlag) {
            return false;
        }
        // ordinal is checked last, after all the String and flag comparisons.
        return this.ordinal == other.ordinal;
    }

    @Override
    public final int hashCode() {
        int g = ErrorLogger.hashBoolean(ErrorLogger.hashString(ErrorLogger.hashString(this.checklistItemId.hashCode() * 31, 31, this.equipmentModelId), 31, this.name), 31, this.blockingFlag);
        // Integer.hashCode returns the value itself, so an ordinal of 3 simply adds 3 to g, with
        // no multiply after it.
        return Integer.hashCode(this.ordinal) + g;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChecklistItem(checklistItemId=");
        sb.append(this.checklistItemId);
        sb.append(", equipmentModelId=");
        sb.append(this.equipmentModelId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", blockingFlag=");
        sb.append(this.blockingFlag);
        sb.append(", ordinal=");
        return ErrorLogger.finishWithInt(sb, this.ordinal, ")");
    }
}
