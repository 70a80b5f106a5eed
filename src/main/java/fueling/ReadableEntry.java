/*
 * Outcome for a journal that could be read, holding the open entry, or null when no fueling is
 * open.
 */
package fueling;

import app.util.Intrinsics;

/** A readable journal; the entry may be null. */
public final class ReadableEntry implements FuelingMarker {
    public final OpenFueling entry;

    public ReadableEntry(final OpenFueling entry) {
        super();
        this.entry = entry;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ReadableEntry)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.entry, ((ReadableEntry)other).entry)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null entry hashes to 0, so two readable outcomes without an entry are equal and hash
        // alike.
        final OpenFueling entry = this.entry;
        if (entry == null) {
            return 0;
        } else {
            return entry.hashCode();
        }
    }

    @Override
    public String toString() {
        return "Readable(entry=" + this.entry + ")";
    }
}
