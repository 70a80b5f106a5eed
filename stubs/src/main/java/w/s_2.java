/*
 * Wraps the Column measure policy the library builds in a u.
 */
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import M.Unwrap;

/** Adapter: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy. */
public final class s_2 {
    private s_2() {
    }

    public static u a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new u(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Unwrap.real(verticalArrangement),
                (Alignment.Horizontal) Unwrap.real(horizontalAlignment), composer, changed));
    }
}
