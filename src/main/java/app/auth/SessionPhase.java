/*
 * Four session phase constants, with no fields or methods.
 */
package app.auth;

public enum SessionPhase {
    READY,
    READY_RETRY_BOOTSTRAP,
    BOOTSTRAP,
    DUE
}
