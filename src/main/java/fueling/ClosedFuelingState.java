/*
 * Marker state holding one FuelingActivity in a final field; equals and hashCode use only that
 * field, equals passing both values to v5.p_2.a, and toString prints Closed(act=...). hashCode
 * calls act.hashCode(), so act must be non-null there.
 */
package fueling;

public final class ClosedFuelingState implements FuelingMarker {
    public final FuelingActivity act;

    public ClosedFuelingState(final FuelingActivity act) {
        this.act = act;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosedFuelingState)) {
            return false;
        }
        final ClosedFuelingState closedFuelingState = (ClosedFuelingState)o;
        return v5.p_2.a(this.act, closedFuelingState.act);
    }

    @Override
    public final int hashCode() {
        return this.act.hashCode();
    }

    @Override
    public final String toString() {
        return "Closed(act=" + this.act + ')';
    }
}
