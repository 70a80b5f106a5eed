package logging;

import androidx.compose.ui.internal.InlineClassHelperKt;

/** Adapter: Compose UI's throwIllegalArgumentException (androidx.compose.ui.internal) under a readable name. */
public final class Logger {
    private Logger() {
    }

    public static void reportIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
