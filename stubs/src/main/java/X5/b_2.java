package X5;

import java.util.TimeZone;

/** Adapter: okhttp3.internal.Util under its shrunk name: UTC ({@code e}). */
public final class b_2 {
    public static final TimeZone e = okhttp3.internal.Util.UTC;

    private b_2() {
    }
}
