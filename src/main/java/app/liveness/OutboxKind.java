package app.liveness;

/**
 * Which outbox an entry belongs to.
 */
public enum OutboxKind {
    /**
     * The two outboxes are told apart by ordinal and name, so reordering these constants changes
     * their ordinals.
     */
    Outbox,
    Gps;

    OutboxKind() {
    }
}
