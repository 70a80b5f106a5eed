package app.liveness;

/**
 * What a sync run did: it was skipped, ran successfully, or ran and failed.
 */
public enum RunOutcome {
    /**
     * Skipped runs are distinct from failures, so a skip need not count toward failure handling.
     */
    SKIPPED,
    RAN_OK,
    RAN_FAILED,
}
