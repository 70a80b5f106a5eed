/*
 * Immutable description of an update gate: whether updates are blocked, plus the version name,
 * release notes and target version code. GateStateWriter persists a blocked gate's fields and
 * clears them all when the gate is not blocked.
 */
package app.update;

import logging.ErrorLogger;

public final class CabUpdateGate {
    public final boolean blocked;
    public final String releaseNotes;
    public final int targetVersionCode;
    public final String versionName;

    /**
     * Default gate is unblocked with empty strings and target 0, the shape GateStateWriter treats
     * as clearing every gate key.
     */
    public CabUpdateGate() {
        this(0, "", "", false);
    }

    public CabUpdateGate(int targetVersionCode, String versionName, String releaseNotes, boolean blocked) {
        v5.p_2.f("versionName", versionName);
        v5.p_2.f("releaseNotes", releaseNotes);
        // Only blocked decides what GateStateWriter stores; the other fields are written only when
        // it is true.
        this.blocked = blocked;
        this.versionName = versionName;
        this.releaseNotes = releaseNotes;
        this.targetVersionCode = targetVersionCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CabUpdateGate)) {
            return false;
        }
        CabUpdateGate cabUpdateGate = (CabUpdateGate) obj;
        return this.blocked == cabUpdateGate.blocked && v5.p_2.a(this.versionName, cabUpdateGate.versionName) && v5.p_2.a(this.releaseNotes, cabUpdateGate.releaseNotes) && this.targetVersionCode == cabUpdateGate.targetVersionCode;
    }

    public final int hashCode() {
        // Folds blocked, versionName and releaseNotes in that order through
        // ErrorLogger.hashString, then adds targetVersionCode; it uses the same four fields as
        // equals, so equal gates hash alike.
        return ErrorLogger.hashString(ErrorLogger.hashString(Boolean.hashCode(this.blocked) * 31, 31, this.versionName), 31, this.releaseNotes) + Integer.hashCode(this.targetVersionCode);
    }

    public final String toString() {
        return "CabUpdateGate(blocked=" + this.blocked + ", versionName=" + this.versionName + ", releaseNotes=" + this.releaseNotes + ", targetVersionCode=" + this.targetVersionCode + ")";
    }
}
