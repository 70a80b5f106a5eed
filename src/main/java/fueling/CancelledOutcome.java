/*
 * Represents a fueling that was cancelled, as a FuelingOutcome that wraps one OpenFueling entry.
 * Equality, hash and text all depend on that entry alone, so two instances around equal entries
 * behave as the same outcome.
 */
package fueling;

public final class CancelledOutcome implements FuelingOutcome {
    public final OpenFueling entry;

    public CancelledOutcome(OpenFueling entry) {
        super();
        v5.p_2.f("entry", entry);
        this.entry = entry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CancelledOutcome) {
            if (!v5.p_2.a(this.entry, ((CancelledOutcome) o).entry)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the entry's own hash, which keeps it consistent with equals comparing only
        // the entry.
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Cancelled(entry=");
        builder.append(this.entry);
        builder.append(")");
        return builder.toString();
    }
}
