/*
 * Holds a count, a time in milliseconds and a label in volatile fields, so each field is visible
 * across threads on its own.
 */
package app.liveness;

public final class SyncStateHolder {
    public volatile int count;
    public volatile long timeMillis;
    public volatile String label;
}
