/*
 * Snapshot of the cycle catalog: a self-assign flag, the cycles, and an optional sync time in
 * milliseconds, with value equality over all three.
 */
package app.equipment;

import i5.t_2;
import java.util.List;
import v5.p_2;

public final class CycleCatalog {
    /**
     * Shared instance with self-assign off, t_2.g as its cycles, and no sync time.
     */
    public static final CycleCatalog EMPTY = new CycleCatalog(false, t_2.g, null);
    /**
     * Declared as Object although the constructor takes a List. equals and hashCode dispatch to
     * the held object's own methods, so it must be non-null.
     */
    public final Object cycles;
    public final boolean selfAssignEnabled;
    public final Long syncedAtMs;

    public CycleCatalog(boolean selfAssignEnabled, List cycles, Long syncedAtMs) {
        this.selfAssignEnabled = selfAssignEnabled;
        this.cycles = cycles;
        this.syncedAtMs = syncedAtMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CycleCatalog)) {
            return false;
        }
        CycleCatalog other = (CycleCatalog) o;
        if (this.selfAssignEnabled != other.selfAssignEnabled) {
            return false;
        }
        if (!this.cycles.equals(other.cycles)) {
            return false;
        }
        if (!p_2.a(this.syncedAtMs, other.syncedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.selfAssignEnabled) * 31;
        int hashWithCycles = (this.cycles.hashCode() + hash) * 31;
        Long syncedAt = this.syncedAtMs;
        // With selfAssignEnabled false (1237), a cycles hash of 1 and a null syncedAtMs, the
        // result is (1237 * 31 + 1) * 31 = 1188788.
        return hashWithCycles + (syncedAt == null ? 0 : syncedAt.hashCode());
    }

    public final String toString() {
        return "CycleCatalog(selfAssignEnabled=" + this.selfAssignEnabled + ", cycles=" + this.cycles + ", syncedAtMs=" + this.syncedAtMs + ")";
    }
}
