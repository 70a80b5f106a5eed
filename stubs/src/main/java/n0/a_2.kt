package n0

import M.Unwrap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Adapter: androidx.compose.ui.hapticfeedback.HapticFeedback under its shrunk name; [a] is performHapticFeedback(LongPress). */
class a_2(@JvmField val real: HapticFeedback) : Unwrap {
    override fun unwrap(): Any = real

    /** performHapticFeedback(HapticFeedbackType.LongPress) */
    fun a() = real.performHapticFeedback(HapticFeedbackType.LongPress)

    override fun equals(other: Any?) = other is a_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
