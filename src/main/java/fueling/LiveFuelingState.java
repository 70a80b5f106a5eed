/*
 * Marker state holding one OpenFueling in a final field; equals and hashCode use only that entry,
 * equals passing both values to v5.p_2.a, and toString prints Live(entry=...). hashCode calls
 * entry.hashCode(), so entry must be non-null there.
 */
package fueling;

public final class LiveFuelingState implements FuelingMarker {
    public final OpenFueling entry;

    public LiveFuelingState(final OpenFueling entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveFuelingState)) {
            return false;
        }
        final LiveFuelingState liveFuelingState = (LiveFuelingState)o;
        return v5.p_2.a(this.entry, liveFuelingState.entry);
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Live(entry=" + this.entry + ')';
    }
}
