package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.BoxWithConstraints under a readable name (the same as {@code w.b_2.a}). */
public final class Boxes {
    private Boxes() {
    }

    @SuppressWarnings("rawtypes")
    public static void boxWithConstraints(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed) {
        w.b_2.a(modifier, contentAlignment, propagateMinConstraints, (kotlin.jvm.functions.Function3) content, composer, changed);
    }
}
