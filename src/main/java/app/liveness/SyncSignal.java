/*
 * A marker interface shared by OpenSignal and ClosedSignal. It declares no members.
 */
package app.liveness;

public interface SyncSignal {
}
