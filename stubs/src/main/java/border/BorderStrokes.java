package border;

import androidx.compose.foundation.BorderStroke;

/** Adapter: androidx.compose.foundation.BorderStroke(width, color) under a readable name (the same as {@code l5.g_2.a}). */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static BorderStroke stroke(float width, long color) {
        return l5.g_2.a(width, color);
    }
}
