package entrypoint;

/**
 * The retained (view-model) component's entry point.
 */
public interface RetainedEntryPoint {
}
