package app.util

import kotlin.math.roundToInt

/** Figures of the operator home's KPI cards (`CursorColumnIndex.MetricCard`, `QuantityCard`, `ValueCard`). */
object ChecklistCodes {
    /** [value] as a whole percent of [whole] (shown as "n%", so rounded); null without a positive whole. */
    fun percentOf(value: Number, whole: Double?): Int? =
        if (whole == null || whole <= 0.0) null else (value.toDouble() * 100.0 / whole).roundToInt()
}
