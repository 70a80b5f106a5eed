package L0

import M.Unwrap
import androidx.compose.ui.text.font.FontFamily

/** Adapter: androidx.compose.ui.text.font.FontFamily.Resolver under its shrunk name, holding the real resolver. */
class n_2(@JvmField val real: FontFamily.Resolver) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is n_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
