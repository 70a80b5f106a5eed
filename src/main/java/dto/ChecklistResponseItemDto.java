/*
 * Immutable serializable record of one checklist item answer: an id, a name, a state and a
 * blocking flag. It has two constructors, one taking a presence mask from the deserializer and one
 * for direct use. equals, hashCode and toString all cover the same four fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistResponseItemDto$Companion;

@kotlinx.serialization.Serializable
public final class ChecklistResponseItemDto {

    /**
     * Single shared companion instance, created once when the class loads.
     */
    public static final ChecklistResponseItemDto$Companion Companion = new ChecklistResponseItemDto$Companion();

    public final String checklistItemId;
    public final boolean blockingFlag;
    public final String itemName;
    public final String state;

    /**
     * The deserializer passes a mask of which elements were read, and all of the low four bits (15
     * = 0b1111) must be set. A mask of 7, for example, leaves the fourth bit clear, so the check
     * fails before any field is assigned.
     */
    public ChecklistResponseItemDto(int seenMask, String checklistItemId, String itemName, String state, boolean blockingFlag) {
        // All four elements are required
        if (15 != (seenMask & 15)) {
            S5.b0_2.j(seenMask, 15, ChecklistResponseItemDtoSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so no partly built object escapes.
            throw null;
        }
        this.checklistItemId = checklistItemId;
        this.itemName = itemName;
        this.blockingFlag = blockingFlag;
        this.state = state;
    }

    /**
     * Direct constructor; id, name and state are checked for null.
     */
    public ChecklistResponseItemDto(String checklistItemId, String itemName, String state, boolean blockingFlag) {
        v5.p_2.f("checklistItemId", checklistItemId);
        v5.p_2.f("itemName", itemName);
        v5.p_2.f("state", state);
        this.checklistItemId = checklistItemId;
        this.itemName = itemName;
        this.blockingFlag = blockingFlag;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChecklistResponseItemDto)) {
            return false;
        }
        ChecklistResponseItemDto checklistResponseItemDto = (ChecklistResponseItemDto) other;
        // Any single differing field makes the objects unequal. The order only decides which
        // comparisons are skipped once one fails.
        return v5.p_2.a(this.checklistItemId, checklistResponseItemDto.checklistItemId) && v5.p_2.a(this.itemName, checklistResponseItemDto.itemName) && this.blockingFlag == checklistResponseItemDto.blockingFlag && v5.p_2.a(this.state, checklistResponseItemDto.state);
    }

    @Override
    public final int hashCode() {
        // id, name and flag are folded together with a multiplier of 31 before state's hash is
        // added, so equal objects always hash equal. state and checklistItemId are dereferenced
        // directly, so both must be non-null here.
        return this.state.hashCode() + logging.ErrorLogger.hashBoolean(logging.ErrorLogger.hashString(this.checklistItemId.hashCode() * 31, 31, this.itemName), 31, this.blockingFlag);
    }

    @Override
    public final String toString() {
        return logging.ErrorLogger.finishWithString(new StringBuilder("ChecklistResponseItemDto(checklistItemId=").append(this.checklistItemId).append(", itemName=")
                .append(this.itemName).append(", blockingFlag=").append(this.blockingFlag).append(", state="), this.state, ")");
    }
}
