package app.update;

/**
 * The update-summary receiver's entry point into the application component.
 */
public interface UpdateFailureSummaryEntryPoint {
}
