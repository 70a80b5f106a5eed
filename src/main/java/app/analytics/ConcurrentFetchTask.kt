package app.analytics

import kotlinx.coroutines.flow.combine

data class CrashFreeStats(
    val crashFreePercent: Double?,
    val sessions: Int,
    val crashes: Int,
)

/** Combines the two sources of [combiner] and hands every combined value back to it. */
internal data class ConcurrentFetchTask(val combiner: StateCombiner) {
    suspend operator fun invoke() {
        // Null only for the first combined value; afterwards it holds the one handed over just
        // before.
        var previous: Any? = null
        combine(combiner.primary.updates, combiner.secondary.state) { first, second -> first to second }
            .collect { value ->
                combiner.onCombined(previous, value)
                // Updated after onCombined, so the callback sees the old and new pair together.
                previous = value
            }
    }
}
