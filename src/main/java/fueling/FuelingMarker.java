package fueling;

/** Outcome of looking up the open fueling entry. */
public interface FuelingMarker {
}
