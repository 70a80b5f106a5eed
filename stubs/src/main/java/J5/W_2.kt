@file:JvmName("W_2")

package J5

import kotlinx.coroutines.flow.SharingStarted

/**
 * Adapter: SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under its shrunk
 * name (`a`, the `$default` form: mask bit 2 leaves the replay expiration at its default, forever).
 */
@JvmName("a")
fun a(stopTimeoutMillis: Long, mask: Int): d0_2 =
    d0_2(SharingStarted.WhileSubscribed(if (mask and 1 != 0) 0L else stopTimeoutMillis))
