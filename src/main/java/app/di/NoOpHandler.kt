/*
 * Reads the wall clock, which jumps whenever the device time is set.
 */
package app.di

import app.time.TimeSource

/** The app's [TimeSource]: the system clock, with nothing of its own to do. */
class NoOpHandler : TimeSource {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
