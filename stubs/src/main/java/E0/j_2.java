/*
 * Hands its arguments on to compose-ui's Modifier.semantics.
 */
package E0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Adapter: Modifier.semantics(mergeDescendants, properties) (compose-ui) under its shrunk name ({@code a}). */
public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Y.o_2 a(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return Y.o_2.of(SemanticsModifierKt.semantics(Y.o_2.unwrap(modifier), mergeDescendants, properties));
    }
}
