package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import M.Unwrap;

/** Adapter: androidx.compose.foundation.layout.BoxScopeInstance under a shrunk name ({@code a} is the instance). */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** Modifier.align(alignment) in a Box */
    public Y.o_2 a(Modifier modifier, Object alignment) {
        // A null modifier is aligned as the empty Modifier here, where BoxScope.align's receiver
        // is non-null.
        return Y.o_2.of(BoxScopeInstance.INSTANCE.align(Y.o_2.unwrap(modifier), (Alignment) Unwrap.real(alignment)));
    }
}
