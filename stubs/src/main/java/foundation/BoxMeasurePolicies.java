package foundation;

/** Adapter: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under a readable name (the same as {@code w.m_2.e}). */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static measure.MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return w.m_2.e(alignment, propagateMinConstraints);
    }
}
