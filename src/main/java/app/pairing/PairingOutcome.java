package app.pairing;

/** The outcome of a pairing step that failed: {@link ClaimFailed} or {@link RosterSyncFailed}. */
public interface PairingOutcome {
}
