/*
 * Five power states a DeviceSnapshot reports; declaration order sets each ordinal.
 */
package app.analytics;

public enum PowerState {
    UNKNOWN,
    UNPOWERED,
    CHARGING,
    HOLDING,
    DRAINING
}
