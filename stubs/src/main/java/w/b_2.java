package w;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.SpacerKt.Spacer under a shrunk name. */
public final class b_2 {
    private b_2() {
    }

    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(Y.o_2.unwrap(modifier), composer, 0);
    }
}
