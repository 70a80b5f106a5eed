/*
 * Represents a fueling that was started, as a FuelingOutcome that wraps one OpenFueling entry.
 * Equality, hash and text all come from that entry, so two started outcomes around equal entries
 * compare and hash alike.
 */
package fueling;

public final class StartedOutcome implements FuelingOutcome {
    public final OpenFueling entry;

    public StartedOutcome(OpenFueling entry) {
        super();
        v5.p_2.f("entry", entry);
        this.entry = entry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StartedOutcome) {
            if (!v5.p_2.a(this.entry, ((StartedOutcome) o).entry)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the entry's hash directly, the only field that equals looks at.
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Started(entry=");
        builder.append(this.entry);
        builder.append(")");
        return builder.toString();
    }
}
