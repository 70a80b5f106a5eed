/*
 * Equal when the wrapped shapes are equal.
 */
package C2

import M.Unwrap
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.ui.graphics.Shape under its shrunk name. */
open class g_2(@JvmField val real: Shape) : Unwrap, shapes.CornerShape {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
