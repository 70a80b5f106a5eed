/*
 * The categories a Failure can carry as its reason.
 */
package app.equipment;

public enum FailureReason {
    NETWORK,
    UNAUTHORIZED,
    FORBIDDEN,
    RATE_LIMITED,
    UNKNOWN
}
