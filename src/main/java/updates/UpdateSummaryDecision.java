package updates;

/**
 * What the update-summary receiver made of a keeper broadcast: an accepted summary
 * ({@link app.update.AcceptedUpdate}) or a refusal ({@link app.update.RefusedUpdateFailureSummary}).
 * The summary's continuation names it {@code UpdateOutcome}.
 */
public interface UpdateSummaryDecision {
}
