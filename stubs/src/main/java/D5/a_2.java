package D5;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Adapter: kotlin.text.Charsets under its shrunk name (`a` is UTF_8). */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }

    public static final Charset b = Charsets.US_ASCII;
}
