package D;

import androidx.compose.foundation.text.TextDelegateKt;

/** Adapter: foundation text's ceilToIntPx under a shrunk name ({@code n}). */
public final class n0_2 {
    private n0_2() {
    }

    /** ceilToIntPx: the float rounded up to whole pixels */
    public static int n(float value) {
        return TextDelegateKt.ceilToIntPx(value);
    }
}
