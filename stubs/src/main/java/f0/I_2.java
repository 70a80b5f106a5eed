package f0;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** Adapter: androidx.compose.ui.graphics.RectangleShapeKt ({@code a} is RectangleShape) ColorKt's Color(argb) ({@code d}, the packed colour) and RectHelper's toAndroidRect ({@code z}). */
public final class I_2 {
    public static final C2.g_2 a = new C2.g_2(RectangleShapeKt.getRectangleShape());

    private I_2() {
    }

    /** Color(argb), as its packed value */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** RectHelper_androidKt.toAndroidRect (compose-ui's Rect as android.graphics.Rect) */
    public static android.graphics.Rect z(androidx.compose.ui.geometry.Rect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(rect);
    }
}
