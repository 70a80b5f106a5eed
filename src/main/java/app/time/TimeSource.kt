package app.time

/** The app's wall clock in epoch milliseconds; the jobs read the time through it, so a test can set it. */
open class TimeSource {
    open fun now(): Long = System.currentTimeMillis()
}
