package w

import M.Unwrap
import androidx.compose.foundation.layout.Arrangement

/** Adapter: androidx.compose.foundation.layout.Arrangement.Horizontal under its shrunk name. */
class a_2(@JvmField val real: Arrangement.Horizontal) : Unwrap, layout.ArrangementBase {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is a_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name. */
class c_2(@JvmField val real: Arrangement.Vertical) : Unwrap, layout.ArrangementBase, foundation.VerticalArrangement {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its shrunk name (also what spacedBy with an
 * alignment gives). */
class f(@JvmField val real: Any) : Unwrap, layout.SpacedArrangement, foundation.CenterArrangement {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is f && other.real == real
    override fun hashCode() = real.hashCode()
}
