/*
 * Four causes for a session ending, with no fields or methods.
 */
package app.operator;

public enum SessionEndCause {
    RefreshTokenInvalid,
    TokenReuse,
    Indeterminate,
    RefreshUnreadable
}
