/*
 * Lets one report through when no pass is recorded or the last pass is at least a minute old, and
 * records the new time. open clears the record.
 */
package input.session

/**
 * Paces the device-health reports: at most one per [MIN_SPACING_MS] of the monotonic clock (the
 * sync worker runs one with every pass); [open] lets the next one through at once (the server's
 * `health.report_now`).
 */
class DiagnosticsGate(private val clock: MonotonicSource) {
    private var lastPassAt: Long? = null

    /**
     * check and open share the instance lock, so two callers checking at the same moment cannot
     * both pass.
     */
    @Synchronized
    fun check(): Boolean {
        val now = clock.elapsedRealtime()
        val last = lastPassAt
        // With last at 10_000, a check at 69_999 is refused and one at 70_000 passes. A negative
        // difference is outside the range and also passes.
        if (last != null && now - last in 0 until MIN_SPACING_MS) return false
        lastPassAt = now
        return true
    }

    @Synchronized
    fun open() {
        lastPassAt = null
    }

    private companion object {
        const val MIN_SPACING_MS = 60_000L
    }
}
