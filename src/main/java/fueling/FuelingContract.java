/*
 * Marker interface with no members; it only supplies a shared type.
 */
package fueling;

public interface FuelingContract {
}
