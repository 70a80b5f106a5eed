package H0;

import android.text.Layout;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;

/** Adapter: androidx.compose.ui.text.android.LayoutCompat_androidKt under its shrunk name; c is getLineForOffset. */
public final class u {
    private u() {
    }

    /** getLineForOffset(layout, offset, upstream) */
    public static int c(Layout layout, int offset, boolean upstream) {
        return LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
