/*
 * Wraps the Row measure policy the library builds in an I_2.
 */
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import M.Unwrap;

/** Adapter: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy. */
public final class H_2 {
    private H_2() {
    }

    public static I_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new I_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Unwrap.real(horizontalArrangement),
                (Alignment.Vertical) Unwrap.real(verticalAlignment), composer, changed));
    }
}
