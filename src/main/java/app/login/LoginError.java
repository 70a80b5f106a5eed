/*
 * Lists login failures; LoginForm maps each ordinal to a message string.
 */
package app.login;

public enum LoginError {
    EMPTY_FIELDS,
    INVALID_IDENTIFIER,
    INVALID_CREDENTIALS,
    MFA_UNSUPPORTED,
    LOCKED,
    RATE_LIMITED,
    DEVICE_UNIDENTIFIED,
    NETWORK,
    GENERIC
}
