package D5;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under its shrunk name. */
public final class j_2 {
    private j_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean r0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(text, char, startIndex, ignoreCase); the shrunk mask (4: ignoreCase defaulted) is dropped */
    public static int y0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        // The mask is ignored, so a defaulted startIndex or ignoreCase comes from its slot, not 0
        // and false.
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /** trim(text) */
    public static CharSequence S0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf(text, string, startIndex, ignoreCase); the shrunk mask (defaulted parameters) is dropped */
    public static int z0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** removePrefix */
    public static String H0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(text, delimiters): every part, case-sensitive, no limit */
    public static java.util.List M0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** dropLast(1): the key pads' backspace (the shrunk copy has the count folded in) */
    public static String u0(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** contains(char): the hour-meter pad's decimal comma */
    public static boolean s0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
