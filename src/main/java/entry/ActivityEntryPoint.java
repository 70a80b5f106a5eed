package entry;

/**
 * The activity component's entry point.
 */
public interface ActivityEntryPoint {
}
