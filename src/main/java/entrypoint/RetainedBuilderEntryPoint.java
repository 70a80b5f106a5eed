package entrypoint;

/**
 * The entry point that builds the retained (view-model) component.
 */
public interface RetainedBuilderEntryPoint {
}
