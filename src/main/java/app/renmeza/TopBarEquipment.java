/*
 * Value object holding an equipment tag with its sync text and sync state, each passed through
 * Checks.paramNotNull in the constructor, with equality and hashing over all three fields.
 */
package app.renmeza;

import checks.Checks;
import logging.ErrorLogger;

public final class TopBarEquipment {
    public final String syncText;
    public final SyncState syncState;
    public final String tag;

    public TopBarEquipment(String tag, String syncText, SyncState syncState) {
        Checks.paramNotNull("tag", tag);
        Checks.paramNotNull("syncText", syncText);
        Checks.paramNotNull("syncState", syncState);
        this.tag = tag;
        this.syncText = syncText;
        this.syncState = syncState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarEquipment)) {
            return false;
        }
        TopBarEquipment other = (TopBarEquipment) obj;
        return Checks.areEqual(this.tag, other.tag) && Checks.areEqual(this.syncText, other.syncText) && this.syncState == other.syncState;
    }

    /**
     * Enum hashCode is identity-based, so this hash can differ between runs and must not be
     * persisted, though equal objects still hash equally within one process.
     */
    public final int hashCode() {
        return this.syncState.hashCode() + ErrorLogger.hashString(this.tag.hashCode() * 31, 31, this.syncText);
    }

    public final String toString() {
        return "TopBarEquipment(tag=" + this.tag + ", syncText=" + this.syncText + ", syncState=" + this.syncState + ")";
    }
}
