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

    /** removePrefix */
    public static String H0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
