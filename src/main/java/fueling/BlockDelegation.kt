package fueling

import kotlinx.coroutines.CoroutineScope as AppScope

/** DELEGATE TO THE PROVIDED SUSPEND BLOCK. */
internal suspend fun <R> AppScope.blockDelegation(
    block: suspend () -> R,
): R = block()
