package e6;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Adapter: androidx.compose.ui.draw.AlphaKt.alpha under a shrunk name. */
public final class d_2 {
    private d_2() {
    }

    public static Y.o_2 J(Modifier modifier, float alpha) {
        return Y.o_2.of(AlphaKt.alpha(Y.o_2.unwrap(modifier), alpha));
    }
}
