/*
 * Turns raw KPI figures into what the cards show. percentOf gives a rounded percent of a goal,
 * which statusForPercent turns into a three-way status, which statusColor turns into a bar colour.
 * The colour functions are composable because they read the accent composition local at call time.
 * The display helpers round half away from zero. splitDuration(135) gives "2:15" with unit "h",
 * and splitDuration(59) gives "59" with "min".
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.equipment.EquipmentState
import app.ui.theme.LocalAccentColors
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Figures of the operator home's KPI cards (`CursorColumnIndex.MetricCard`, `QuantityCard`, `ValueCard`). */
object ChecklistCodes {
    /** [value] as a whole percent of [whole] (shown as "n%", so rounded); null without a positive whole. */
    fun percentOf(value: Number, whole: Double?): Int? =
        if (whole == null || whole <= 0.0) null else (value.toDouble() * 100.0 / whole).roundToInt()

    /** How far a KPI is from its goal (the card's bar colour). */
    enum class PercentStatus { Low, Partial, OnTarget }

    /** The status of a KPI at [percent] of its goal (guess: under 50 low, under 100 partial, else on target). */
    fun statusForPercent(percent: Int): PercentStatus = when {
        // The checks run from the top, so the first threshold met wins: 150 and 100 give OnTarget,
        // 99 and 50 give Partial, and 49 or a negative percent gives Low. For example,
        // percentOf(45, 60.0) is 75, which lands on Partial.
        percent >= 100 -> PercentStatus.OnTarget
        percent >= 50 -> PercentStatus.Partial
        else -> PercentStatus.Low
    }

    /** The bar colour of a KPI status: on target the accent, partial the warning, low the alert colour. */
    @Composable
    fun statusColor(status: PercentStatus): Color = when (status) {
        // Each branch reads the current composition, so the bar follows whichever accent set is
        // provided above the card.
        PercentStatus.OnTarget -> LocalAccentColors.current.primary
        PercentStatus.Partial -> LocalAccentColors.current.warning
        PercentStatus.Low -> LocalAccentColors.current.alert
    }

    /** The colour of the current code's state (the home's code card): a breakdown is the alert, a wait the warning. */
    @Composable
    fun statusColor(state: EquipmentState?): Color = when (state) {
        // Any other state, including null, falls through to the accent primary.
        EquipmentState.Breakdown -> LocalAccentColors.current.alert
        EquipmentState.Queue -> LocalAccentColors.current.warning
        else -> LocalAccentColors.current.primary
    }

    /** A count as the cards show it: whole numbers without decimals. */
    fun displayNumber(value: Number): Long = value.toDouble().roundToLong()

    /** A figure rounded to a whole number for the "%,d" grouping of the value card. */
    fun roundValue(value: Double): Long = value.roundToLong()

    /** A time in minutes as a value and its unit: under an hour "n" "min", else "h:mm" "h". */
    fun splitDuration(minutes: Long): Pair<String, String> =
        if (minutes < 60) Pair(minutes.toString(), "min")
        else Pair("%d:%02d".format(minutes / 60, minutes % 60), "h")
}
