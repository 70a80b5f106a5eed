package app.update;

/**
 * The update-gate receiver's entry point into the application component.
 */
public interface UpdateFailureSummaryComponent {
}
