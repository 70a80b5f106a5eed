package fueling;

/**
 * Either a success carrying a fuel target list or a failure carrying its reason.
 */
public interface FuelingResult {
}
