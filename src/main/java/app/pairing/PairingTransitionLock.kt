package app.pairing

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serialises writes that move the pairing row. The tenant backfill stamps the
 * pairing under it and releases it before the GPS readings are written.
 */
class PairingTransitionLock {
  /**
   * A coroutine mutex suspends waiters instead of blocking a thread, and it is not reentrant, so a
   * nested call deadlocks.
   */
  private val mutex = Mutex()

  suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }
}
