package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.platform.TestTagKt.testTag under a shrunk name. */
public final class a_2 {
    private a_2() {
    }

    public static Y.o_2 a(Modifier modifier, String tag) {
        // A null modifier is tagged as the empty Modifier here, where testTag's receiver is
        // non-null.
        return Y.o_2.of(TestTagKt.testTag(Y.o_2.unwrap(modifier), tag));
    }
}
