/*
 * Remembers a lazy list state, wrapped in y_2.
 */
package x;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.foundation.lazy.LazyListStateKt under its shrunk name. */
public final class B_2 {
    private B_2() {
    }

    /** rememberLazyListState() */
    public static y_2 a(Composer composer) {
        return new y_2(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
