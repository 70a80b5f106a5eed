/*
 * Six plain constants with no fields or methods of their own.
 */
package app.network;

public enum SendStatus {
    SENT,
    RETRY,
    DROP,
    BLOCKED,
    REAUTH,
    HELD
}
