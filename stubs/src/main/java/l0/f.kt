package l0

import M.Unwrap
import androidx.compose.ui.graphics.vector.ImageVector

/** Adapter: androidx.compose.ui.graphics.vector.ImageVector under its shrunk name. */
class f(@JvmField val real: ImageVector) : Unwrap, vector.ImageVector {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is f && other.real == real
    override fun hashCode() = real.hashCode()
}
