package D5;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under its shrunk name. */
public final class j_2 {
    private j_2() {
    }

    /** isBlank */
    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(text, char, startIndex, ignoreCase); the shrunk mask (4: ignoreCase defaulted) is dropped */
    public static int y0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** removePrefix */
    public static String H0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
