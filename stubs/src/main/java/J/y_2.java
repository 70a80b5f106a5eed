package J;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import M.Y0_2;

/** Adapter: material3's LocalColorScheme (`a`); its value reaches the files as a {@link w_2}. */
public final class y_2 {
    public static final Y0_2 a = new Y0_2(ColorSchemeKt.getLocalColorScheme(), scheme -> new w_2((ColorScheme) scheme));

    private y_2() {
    }
}
