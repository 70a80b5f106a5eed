package device.signal

/** The device stream refused with 429: an earlier connection is still open server-side. */
data object Throttled
