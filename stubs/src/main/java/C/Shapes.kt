package C

import M.Unwrap
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape (a CornerBasedShape) under its shrunk name. */
class d_2(@JvmField val real: Shape) : Unwrap {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
