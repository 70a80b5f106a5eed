/*
 * Maps the plug source and status extras of the battery broadcast to a PowerState, under the JVM
 * class name PowerStates.
 */
@file:JvmName("PowerStates")

package app.analytics

/**
 * The power state from the battery broadcast: no status known is UNKNOWN; on external power,
 * charging (or full) is CHARGING, not charging is HOLDING and discharging all the same is DRAINING
 * (the supply can't keep up); off external power it is UNPOWERED.
 */
fun powerStateFrom(plugged: Int, status: Int?): PowerState = when {
    // Checked first, so an unknown status gives UNKNOWN even when the device is unplugged.
    status == null -> PowerState.UNKNOWN
    // Checked before the status, so plugged 0 with status 5 (full) gives UNPOWERED, not CHARGING.
    plugged == 0 -> PowerState.UNPOWERED
    status == STATUS_CHARGING || status == STATUS_FULL -> PowerState.CHARGING
    status == STATUS_DISCHARGING -> PowerState.DRAINING
    else -> PowerState.HOLDING
}

// BatteryManager's BATTERY_STATUS_* values.
private const val STATUS_CHARGING = 2
private const val STATUS_DISCHARGING = 3
private const val STATUS_FULL = 5
