/*
 * Three session states, with no fields or methods.
 */
package app.operator;

public enum SessionState {
    LOADING,
    ACTIVE,
    LOGGED_OUT
}
