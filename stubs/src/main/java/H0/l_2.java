package H0;

import androidx.compose.ui.text.android.LayoutHelper;

/**
 * Adapter: androidx.compose.ui.text.android.LayoutHelper.BidiRun under its shrunk name, holding the
 * real run; a is its start, b its end and c whether it is right-to-left.
 */
public final class l_2 {
    public final LayoutHelper.BidiRun real;
    public final int a;
    public final int b;
    public final boolean c;

    public l_2(int start, int end, boolean isRtl) {
        this.real = new LayoutHelper.BidiRun(start, end, isRtl);
        this.a = real.getStart();
        this.b = real.getEnd();
        this.c = real.isRtl();
    }
}
