package w;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Adapter: ColumnScope's Modifier.weight(1f) on a given modifier. */
public final class v_2 {
    private v_2() {
    }

    public static Y.o_2 b(Modifier modifier) {
        return Y.o_2.of(Y.o_2.unwrap(modifier).then(new LayoutWeightElement(1.0f, true)));
    }
}
