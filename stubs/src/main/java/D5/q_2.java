package D5;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt (StringsJVM) members under a second shrunk name. */
public final class q_2 {
    private q_2() {
    }

    /** startsWith(text, prefix), case-sensitive */
    public static boolean o0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** endsWith(text, suffix, ignoreCase) */
    public static boolean h0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
