package res;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.ui.res's stringResource under the update screen's readable names (the same as {@code p0.c_2.a0}, {@code b0}). */
public final class ComposeResources {
    private ComposeResources() {
    }

    /** stringResource(id) */
    public static String stringResource(int id, Composer composer) {
        return p0.c_2.a0(id, composer);
    }

    /** stringResource(id, formatArgs) */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return p0.c_2.b0(id, formatArgs, composer);
    }
}
