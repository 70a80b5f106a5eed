package k5;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import M.Unwrap;

/** Adapter: androidx.compose.foundation.ScrollKt (rememberScrollState, verticalScroll) under a shrunk name. */
public final class b_2 {
    private b_2() {
    }

    /** rememberScrollState() */
    public static r.B0_2 k(Composer composer) {
        return new r.B0_2(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    /** verticalScroll(state) */
    public static Y.o_2 l(Modifier modifier, Object state) {
        // Enabled, unreversed scrolling and the default fling are fixed here, where verticalScroll
        // lets callers choose them.
        return Y.o_2.of(ScrollKt.verticalScroll(Y.o_2.unwrap(modifier), (ScrollState) Unwrap.real(state), true, null, false));
    }
}
