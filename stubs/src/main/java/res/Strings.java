package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Adapter: androidx.compose.ui.res's stringResource and pluralStringResource under readable names (the same as {@code p0.c_2}). */
public final class Strings {
    private Strings() {
    }

    /** stringResource(id) */
    public static String get(int id, Composer composer) {
        return p0.c_2.a0(id, composer);
    }

    /** stringResource(id, formatArgs) */
    public static String format(int id, Object[] formatArgs, Composer composer) {
        return p0.c_2.b0(id, formatArgs, composer);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String plural(int id, int count, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
