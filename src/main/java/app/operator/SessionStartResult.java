/*
 * Three results of starting a session, with no fields or methods.
 */
package app.operator;

public enum SessionStartResult {
    STARTED,
    NO_SUPERVISOR_SESSION,
    NOT_PAIRED
}
