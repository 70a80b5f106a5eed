package v0

import M.Unwrap
import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: androidx.compose.ui.layout.MeasurePolicy under its shrunk name (a Box's). */
class E_2(@JvmField val real: MeasurePolicy) : Unwrap, coordinates.LayoutMeasure, measure.MeasurePolicy {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is E_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
