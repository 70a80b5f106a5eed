package app.util

import kotlin.random.Random

/** Random spread for backoff holds, so tablets that failed together do not retry together. */
object Jitter {
    /** A value in 0 until [bound]; 0 when [bound] is not positive. */
    fun nextLong(bound: Long): Long = if (bound <= 0L) 0L else Random.nextLong(bound)
}
