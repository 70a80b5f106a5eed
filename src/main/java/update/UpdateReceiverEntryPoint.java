package update;

/**
 * An entry point of the application component; callers cast the component to it and read the providers they need.
 * It is the update-summary receiver's too.
 */
public interface UpdateReceiverEntryPoint extends app.update.UpdateFailureSummaryEntryPoint {
}
