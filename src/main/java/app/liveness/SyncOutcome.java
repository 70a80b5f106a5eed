/*
 * Three results a sync run can report; their ordinals are SKIPPED 0, REFRESHED 1 and FAILED 2.
 */
package app.liveness;

public enum SyncOutcome {
    SKIPPED,
    REFRESHED,
    FAILED;
}
