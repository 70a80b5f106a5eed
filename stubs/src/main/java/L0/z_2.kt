package L0

import M.Unwrap
import androidx.compose.ui.text.font.FontWeight

/** Adapter: androidx.compose.ui.text.font.FontWeight and its named weights under shrunk names. */
class z_2(@JvmField val real: FontWeight) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is z_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** Normal */
        @JvmField val l = z_2(FontWeight.Normal)
        /** Medium */
        @JvmField val m = z_2(FontWeight.Medium)
        /** SemiBold */
        @JvmField val n = z_2(FontWeight.SemiBold)
        /** Bold */
        @JvmField val o = z_2(FontWeight.Bold)
    }
}
