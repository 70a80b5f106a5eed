package w;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import M.Unwrap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout SpacerKt.Spacer and BoxWithConstraintsKt.BoxWithConstraints under a shrunk name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); the shrunk
     * call has no defaults mask, a null alignment stands for TopStart. The content gets the scope
     * as {@link r_2}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed) {
        Alignment alignment = contentAlignment == null ? Alignment.Companion.getTopStart() : (Alignment) Unwrap.real(contentAlignment);
        BoxWithConstraintsKt.BoxWithConstraints(Y.o_2.unwrap(modifier), alignment, propagateMinConstraints, content, composer, changed & 14, 0);
    }

    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(Y.o_2.unwrap(modifier), composer, 0);
    }
}
