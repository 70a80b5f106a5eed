/*
 * Represents a fueling that was concluded, as a FuelingOutcome that wraps one OpenFueling entry.
 * Equality, hash and text all depend on that entry, so two concluded outcomes around equal entries
 * compare and hash alike.
 */
package fueling;

public final class ConcludedOutcome implements FuelingOutcome {
    public final OpenFueling entry;

    public ConcludedOutcome(OpenFueling entry) {
        super();
        v5.p_2.f("entry", entry);
        this.entry = entry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ConcludedOutcome) {
            if (!v5.p_2.a(this.entry, ((ConcludedOutcome) o).entry)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Takes the entry's hash unchanged, matching equals, which looks at nothing else.
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Concluded(entry=");
        builder.append(this.entry);
        builder.append(")");
        return builder.toString();
    }
}
