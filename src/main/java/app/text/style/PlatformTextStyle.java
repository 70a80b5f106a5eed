/*
 * Pairs an optional span style with an optional paragraph style. Equality and the hash handle
 * either part being null.
 */
package app.text.style;

import androidx.compose.ui.text.SpanStyle;
import intrinsics.Intrinsics;

public final class PlatformTextStyle {

    public final PlatformParagraphStyle paragraphStyle;

    public final SpanStyle spanStyle;

    /**
     * Either argument may be null; both are stored as given.
     */
    public PlatformTextStyle(SpanStyle spanStyle, PlatformParagraphStyle platformParagraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = platformParagraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        // The comparisons are null-safe, so two instances whose parts are both null are equal.
        return Intrinsics.areEqual(this.paragraphStyle, platformTextStyle.paragraphStyle) && Intrinsics.areEqual(this.spanStyle, platformTextStyle.spanStyle);
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.spanStyle;
        // A null part adds 0, so an instance with both parts null hashes to 0. One with only a
        // paragraph style set hashes to that style's hash.
        return ((spanStyle != null ? spanStyle.hashCode() : 0) * 31) + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
