package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.material3.Icon(ImageVector, …) under a readable name (the same as {@code J.M_2.a}). */
public final class IconView {
    private IconView() {
    }

    public static void icon(vector.ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        J.M_2.a((l0.f) icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
