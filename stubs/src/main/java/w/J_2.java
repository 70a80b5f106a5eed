package w;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Adapter: RowScopeInstance ({@code a}) and Modifier.weight(weight, fill) of a Row or Column scope
 * (LayoutWeightElement; {@code b} fills).
 */
public final class J_2 {
    private J_2() {
    }

    public static final J_2 a = new J_2();

    /** Modifier.weight(weight, fill) */
    public Y.o_2 a(float weight, boolean fill) {
        // Compose rejects weights not above zero; this stub does not.
        return Y.o_2.of(new LayoutWeightElement(weight, fill));
    }

    public static Y.o_2 b(float weight) {
        return Y.o_2.of(new LayoutWeightElement(weight, true));
    }
}
