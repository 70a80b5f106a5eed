/*
 * Wraps a FuelTargetList as the successful case of FuelingResult, delegating equality, hashing and
 * text to that list.
 */
package fueling;

import app.util.Intrinsics;

/** Successful result, carrying the fuel target list. */
public final class FuelingSuccess implements FuelingResult {
    public final FuelTargetList list;

    public FuelingSuccess(final FuelTargetList list) {
        super();
        // The list is required, so hashCode can call list.hashCode without a null check.
        Intrinsics.checkNotNullParameter("list", list);
        this.list = list;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FuelingSuccess)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.list, ((FuelingSuccess)other).list)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "Success(list=" + this.list + ")";
    }
}
