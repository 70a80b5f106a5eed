package update;

/**
 * An entry point of the application component; callers cast the component to it and read the providers they need.
 * It is the update-gate and update-progress receivers' too.
 */
public interface UpdateEntryPoint extends app.update.UpdateFailureSummaryComponent, updates.UpdateProgressEntryPoint {
}
