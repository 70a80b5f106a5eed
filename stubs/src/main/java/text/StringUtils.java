package text;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under a readable name (isBlank). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
