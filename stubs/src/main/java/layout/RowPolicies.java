package layout;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under a readable name (the same as {@code w.H_2.a}). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static CycleRefresher row(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return w.H_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
