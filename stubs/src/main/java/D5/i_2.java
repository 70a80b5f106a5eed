package D5;

import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.text.ScreenFloatValueRegEx under its shrunk name (its {@code value.matches(text)}
 * as {@code a.a(text)}). The library keeps that object private; its check is the one
 * StringsKt.toFloatOrNull makes, which this hands on to.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    /** value.matches(text): the text is a float literal */
    public boolean a(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
