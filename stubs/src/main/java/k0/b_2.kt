package k0

import M.Unwrap
import androidx.compose.ui.graphics.painter.Painter

/** Adapter: androidx.compose.ui.graphics.painter.Painter under its shrunk name. */
class b_2(@JvmField val real: Painter) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
