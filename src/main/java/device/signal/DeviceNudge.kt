package device.signal

/** One event of the device stream, as [NudgeParser] reads it. */
interface DeviceNudge

/** An event whose data held no readable signal. */
data object UnparseableNudge : DeviceNudge
