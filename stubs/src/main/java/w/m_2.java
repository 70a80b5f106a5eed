/*
 * Forwards an empty Box and the Box measure-policy lookup to the library, unwrapping arguments.
 */
package w;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import M.Unwrap;

/** Adapter: androidx.compose.foundation.layout.BoxKt (an empty Box, maybeCachedBoxMeasurePolicy). */
public final class m_2 {
    private m_2() {
    }

    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(Y.o_2.unwrap(modifier), composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static v0.E_2 e(Object alignment, boolean propagateMinConstraints) {
        return new v0.E_2(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) Unwrap.real(alignment), propagateMinConstraints));
    }
}
