package strings;

/** Adapter: kotlin.text.StringsKt.isBlank under a readable name. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
