package fueling;

/**
 * Reasons a fueling action is rejected.
 */
public enum RejectReason {
    /**
     * Reordering these constants changes their ordinals and compareTo order.
     */
    NOT_PAIRED,
    JOURNAL_UNREADABLE,
    NO_TENANT,
    NO_SESSION,
    ALREADY_OPEN,
    NOT_OPEN,
    INVALID_TARGET,
    INVALID_LITERS,
    INVALID_CLOSING,
    INVALID_ADJUSTMENT,
}
