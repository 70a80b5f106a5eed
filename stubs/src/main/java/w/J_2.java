package w;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Adapter: Modifier.weight(weight) of a Row or Column scope (LayoutWeightElement, filling). */
public final class J_2 {
    private J_2() {
    }

    public static Y.o_2 b(float weight) {
        return Y.o_2.of(new LayoutWeightElement(weight, true));
    }
}
