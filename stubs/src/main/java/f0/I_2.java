package f0;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** Adapter: androidx.compose.ui.graphics.RectangleShapeKt ({@code a} is RectangleShape). */
public final class I_2 {
    public static final C2.g_2 a = new C2.g_2(RectangleShapeKt.getRectangleShape());

    private I_2() {
    }
}
