package e6;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import M.Unwrap;

/** Adapter: androidx.compose.ui.draw.ClipKt.clip under a shrunk name. */
public final class l_2 {
    private l_2() {
    }

    public static Y.o_2 Y(Modifier modifier, Object shape) {
        return Y.o_2.of(ClipKt.clip(Y.o_2.unwrap(modifier), (Shape) Unwrap.real(shape)));
    }
}
