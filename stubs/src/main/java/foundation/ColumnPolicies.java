package foundation;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under a readable name (the same as {@code w.s_2.a}). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return w.s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
