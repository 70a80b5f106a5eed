package Y

import M.Unwrap
import androidx.compose.ui.Alignment

/** Adapter: androidx.compose.ui.Alignment (two-dimensional) under its shrunk name. */
class g_2(@JvmField val real: Alignment) : Unwrap, modifier.BoxAlignment {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.ui.Alignment.Vertical under its shrunk name. */
class f(@JvmField val real: Alignment.Vertical) : Unwrap, modifier.VerticalAlignment {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is f && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.ui.Alignment.Horizontal under its shrunk name. */
class e_2(@JvmField val real: Alignment.Horizontal) : Unwrap, ui.HorizontalAlignment {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: androidx.compose.ui.Alignment.Companion's alignments under their shrunk names. */
object b_2 {
    /**
     * Only seven of Alignment.Companion's alignments are here; TopEnd, CenterStart, BottomStart,
     * Bottom, End and the others have none.
     */
    @JvmField val g = g_2(Alignment.TopStart)
    @JvmField val k = g_2(Alignment.Center)
    @JvmField val n = g_2(Alignment.BottomCenter)
    @JvmField val p = f(Alignment.Top)
    @JvmField val q = f(Alignment.CenterVertically)
    @JvmField val s = e_2(Alignment.Start)
    @JvmField val t = e_2(Alignment.CenterHorizontally)
}
