/*
 * Four route status values with no fields or behaviour of their own.
 */
package app.renmeza;

public enum RouteStatus {
    ACTIVE,
    ACTIVE_PENDING,
    DEFAULT_UNDECLARED,
    INACTIVE
}
