/*
 * Lists five kinds of login failure, with no fields or behavior of their own.
 */
package app.operator2;

public enum LoginFailure {
    WRONG_PASSWORD,
    NETWORK,
    ACCOUNT_BLOCKED,
    TOO_MANY_ATTEMPTS,
    UNAVAILABLE
}
