/*
 * A single mutable public slot in which null means nothing is pending.
 */
package app.state;

/**
 * A slot holding at most one pending value (the home view model's pending outbox event and the
 * closed cycle kept for its undo); readers take the value and set the slot back to null.
 */
public final class PendingHolder {
    public Object value;
}
