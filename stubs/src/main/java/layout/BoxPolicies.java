package layout;

/** Adapter: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under a readable name (the same as {@code w.m_2.e}). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static coordinates.LayoutMeasure box(Object alignment, boolean propagateMinConstraints) {
        return w.m_2.e(alignment, propagateMinConstraints);
    }
}
