/*
 * An injectable source of the current time in epoch milliseconds.
 */
package app.time

/** The wall clock the app reads, in epoch milliseconds. */
interface TimeSource {
    fun currentTimeMillis(): Long
}
