package S0

import M.Unwrap
import androidx.compose.ui.unit.LayoutDirection

/** Adapter: androidx.compose.ui.unit.LayoutDirection under its shrunk name, holding the real value. */
class k_2(@JvmField val real: LayoutDirection) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is k_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
