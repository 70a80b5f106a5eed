/*
 * Eight login failure causes; UNKNOWN covers any cause not named.
 */
package app.equipment;

public enum LoginFailureReason {
    INVALID_CREDENTIALS,
    ACCOUNT_LOCKED,
    ACCOUNT_DISABLED,
    MFA_REQUIRED,
    RATE_LIMITED,
    DEVICE_ID_REJECTED,
    NETWORK,
    UNKNOWN
}
