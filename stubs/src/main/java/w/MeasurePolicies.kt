/*
 * Wraps Row and Column measure policies; wrappers are equal when their wrapped policies are equal.
 */
package w

import M.Unwrap
import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: a Row's androidx.compose.ui.layout.MeasurePolicy (RowMeasurePolicy). */
class I_2(@JvmField val real: MeasurePolicy) : Unwrap, layout.CycleRefresher {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is I_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Adapter: a Column's androidx.compose.ui.layout.MeasurePolicy (ColumnMeasurePolicy). */
class u(@JvmField val real: MeasurePolicy) : Unwrap, layout.SyncSnapshot, foundation.ColumnMeasurePolicy {
    override fun unwrap(): Any = real
    override fun equals(other: Any?) = other is u && other.real == real
    override fun hashCode() = real.hashCode()
}
