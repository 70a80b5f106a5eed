package lazystate;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/** Adapter: rememberLazyGridState() under a readable name. */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static ListScrollState remember(Composer composer) {
        // both index arguments take their defaults (mask 3)
        return new ListScrollState(LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3));
    }
}
