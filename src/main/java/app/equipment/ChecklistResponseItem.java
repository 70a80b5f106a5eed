/*
 * Immutable answer to one checklist item: its id and name, whether it blocks, and the
 * ConformanceState recorded for it. The constructor passes the id and name to p_2.f. state is
 * dereferenced in hashCode and must be non-null.
 */
package app.equipment;

import logging.ErrorLogger;
import logging.ErrorLogger;
import v5.p_2;

public final class ChecklistResponseItem {
    public final String checklistItemId;
    public final boolean blockingFlag;
    public final String itemName;
    public final ConformanceState state;

    public ChecklistResponseItem(String checklistItemId, String itemName, boolean blockingFlag, ConformanceState conformanceState) {
        p_2.f("checklistItemId", checklistItemId);
        p_2.f("itemName", itemName);
        this.checklistItemId = checklistItemId;
        this.itemName = itemName;
        this.blockingFlag = blockingFlag;
        this.state = conformanceState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChecklistResponseItem)) {
            return false;
        }
        ChecklistResponseItem other = (ChecklistResponseItem) o;
        if (!p_2.a(this.checklistItemId, other.checklistItemId)) {
            return false;
        }
        if (!p_2.a(this.itemName, other.itemName)) {
            return false;
        }
        if (this.blockingFlag != other.blockingFlag) {
            return false;
        }
        // Enum constants are singletons, so == is the full equality test for state.
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // state.hashCode() is the enum's identity hash, so this value varies between JVM runs. It
        // is added last, without a multiply.
        return this.state.hashCode() + ErrorLogger.hashBoolean(ErrorLogger.hashString(this.checklistItemId.hashCode() * 31, 31, this.itemName), 31, this.blockingFlag);
    }

    public final String toString() {
        return "ChecklistResponseItem(checklistItemId=" + this.checklistItemId + ", itemName=" + this.itemName + ", blockingFlag=" + this.blockingFlag + ", state=" + this.state + ")";
    }
}
