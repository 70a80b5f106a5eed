package app.liveness

/**
 * The sync's blocking flags as the store holds them: the outbox held by a retry-after deadline, GPS
 * blocked by the mine, the device claim found malformed, a rebind already tried.
 */
data class SyncRejectFlags(
    val outboxBlocked: Boolean,
    val gpsBlocked: Boolean,
    val claimMalformed: Boolean,
    val rebindAttempted: Boolean,
)
