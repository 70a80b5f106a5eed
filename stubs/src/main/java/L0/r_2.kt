package L0

import M.Unwrap
import androidx.compose.ui.text.font.FontFamily

/** Adapter: androidx.compose.ui.text.font.FontFamily under its shrunk name, holding the real family. */
class r_2(@JvmField val real: FontFamily) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is r_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
