package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Adapter: androidx.compose.ui.res.StringResources_androidKt (stringResource) under the readable
 * name the files give the shrunk class {@code p0.c_2}.
 */
public final class CursorColumnIndex {
    private CursorColumnIndex() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
