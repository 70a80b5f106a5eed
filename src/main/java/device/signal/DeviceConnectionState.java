/*
 * Eight device states; NudgeParser yields six of them, never CONNECTED or SAFETY_POLL.
 */
package device.signal;

public enum DeviceConnectionState {
    CONNECTED,
    DEVICE_UNPAIRED,
    CATALOG_CHANGED,
    UPDATE_AVAILABLE,
    HEALTH_REPORT_NOW,
    CYCLE_CHANGED,
    MINE_CYCLES_CHANGED,
    SAFETY_POLL;

    DeviceConnectionState() {
    }
}
