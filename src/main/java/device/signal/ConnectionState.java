/*
 * Three states whose declaration order, CONNECTED, MESSAGE_CHANGED, DISCONNECTED, fixes their
 * ordinals.
 */
package device.signal;

public enum ConnectionState {
    CONNECTED,
    MESSAGE_CHANGED,
    DISCONNECTED;

    ConnectionState() {
    }
}
