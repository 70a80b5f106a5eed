package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import M.Unwrap;

/**
 * Adapter: foundation's LazyColumn ({@code column}) and LazyVerticalGrid ({@code grid}) under readable names.
 * The column call carries no defaults mask: a null argument, reverseLayout false and userScrollEnabled false
 * stand for the defaults (the mask the shrinker dropped is made here); the grid call passes its mask.
 */
public final class LazyLists {
    private LazyLists() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void column(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        // With every argument null or false the mask is 255, so LazyColumn takes all its defaults;
        // a userScrollEnabled of false also sets bit 128 and becomes the library default of true,
        // whereas a direct LazyColumn call with false gives a list the user can't scroll.
        int mask = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0) | (reverseLayout ? 0 : 8)
                | (verticalArrangement == null ? 16 : 0) | (horizontalAlignment == null ? 32 : 0) | (flingBehavior == null ? 64 : 0)
                | (userScrollEnabled ? 0 : 128);
        LazyDslKt.LazyColumn(modifier == null ? null : Y.o_2.unwrap(modifier), (LazyListState) Unwrap.real(state),
                (PaddingValues) Unwrap.real(contentPadding), reverseLayout, (Arrangement.Vertical) Unwrap.real(verticalArrangement),
                (Alignment.Horizontal) Unwrap.real(horizontalAlignment), (FlingBehavior) Unwrap.real(flingBehavior), userScrollEnabled, content,
                composer, changed, mask);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void grid(lazystate.GridColumns columns, Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns.real, Y.o_2.unwrap(modifier), (LazyGridState) Unwrap.real(state),
                (PaddingValues) Unwrap.real(contentPadding), reverseLayout, (Arrangement.Vertical) Unwrap.real(verticalArrangement),
                (Arrangement.Horizontal) Unwrap.real(horizontalArrangement), (FlingBehavior) Unwrap.real(flingBehavior), userScrollEnabled, content,
                composer, changed, defaults);
    }
}
