package S0

import M.Unwrap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.unit.Density under its shrunk name. */
class b_2(@JvmField val real: Density) : Unwrap {
    override fun unwrap(): Any = real

    /** density */
    fun d(): Float = real.density

    /** fontScale */
    fun r(): Float = real.fontScale

    /** Int.toDp() */
    @JvmName("i0")
    fun i0(px: Int): Dp = with(real) { px.toDp() }

    /** Dp.toPx() */
    @JvmName("L")
    fun L(dp: Dp): Float = with(real) { dp.toPx() }

    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
