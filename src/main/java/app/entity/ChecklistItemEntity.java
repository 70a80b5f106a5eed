/*
 * Holds one checklist item record: four strings that the constructor checks, a boolean flag and an
 * int ordinal, all final. equals and hashCode cover all six fields in the same order, and toString
 * prints them by name.
 */
package app.entity;

import validation.Checks;


import logging.ErrorLogger;

public final class ChecklistItemEntity {
    public final String equipmentId;

    public final String equipmentModelId;

    public final String checklistItemId;

    public final String name;

    public final boolean blockingFlag;

    // Position of this item in the checklist.
    public final int ordinal;

    /**
     * All four String parameters are checked before any field is set. The boolean and the int need
     * no check.
     */
    public ChecklistItemEntity(String equipmentId, String equipmentModelId, String checklistItemId, String name,
            boolean blockingFlag, int ordinal) {
        Checks.requireParameter("equipmentId", equipmentId);
        Checks.requireParameter("equipmentModelId", equipmentModelId);
        Checks.requireParameter("checklistItemId", checklistItemId);
        Checks.requireParameter("name", name);
        this.equipmentId = equipmentId;
        this.equipmentModelId = equipmentModelId;
        this.checklistItemId = checklistItemId;
        this.name = name;
        this.blockingFlag = blockingFlag;
        this.ordinal = ordinal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChecklistItemEntity)) {
            return false;
        }
        ChecklistItemEntity that = (ChecklistItemEntity) other;
        if (!Checks.areEqual(equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(equipmentModelId, that.equipmentModelId)) {
            return false;
        }
        if (!Checks.areEqual(checklistItemId, that.checklistItemId)) {
            return false;
        }
        if (!Checks.areEqual(name, that.name)) {
            return false;
        }
        if (blockingFlag != that.blockingFlag) {
            return false;
        }
        return ordinal == that.ordinal;
    }

    @Override
    public final int hashCode() {
        // equipmentId.hashCode() is called without a null test, so equipmentId must be non-null.
        // The other required strings and then blockingFlag are folded in the order of equals.
        int result = ErrorLogger.hashBoolean(ErrorLogger.hashString(ErrorLogger.hashString(
                ErrorLogger.hashString(equipmentId.hashCode() * 31, 31, equipmentModelId), 31, checklistItemId),
                31, name), 31, blockingFlag);
        // ordinal is added last, without a trailing * 31.
        return Integer.hashCode(ordinal) + result;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("ChecklistItemEntity(equipmentId=").append(equipmentId)
                .append(", equipmentModelId=").append(equipmentModelId).append(", checklistItemId=")
                .append(checklistItemId).append(", name=").append(name).append(", blockingFlag=").append(blockingFlag)
                .append(", ordinal="), ordinal, ")");
    }
}
