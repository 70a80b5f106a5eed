/*
 * Carries the decoded fueling entries as a SnapshotPart. JournalSyncLambda treats this case as a
 * successful read: it resets the DAO's failure counter and hands this list to the caller's block.
 */
package fueling;

import java.util.List;

public final class EntriesOutcome implements SnapshotPart {
    public final List list;

    public EntriesOutcome(List list) {
        super();
        v5.p_2.f("list", list);
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof EntriesOutcome) {
            if (!v5.p_2.a(this.list, ((EntriesOutcome) o).list)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the list, the single field equals compares.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Entries(list=");
        builder.append(this.list);
        builder.append(")");
        return builder.toString();
    }
}
