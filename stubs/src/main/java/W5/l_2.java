package W5;

import java.util.regex.Pattern;

/**
 * Adapter: okhttp3.Cookie's date patterns under its shrunk name ({@code j} YEAR_PATTERN, {@code k}
 * MONTH_PATTERN, {@code l} DAY_OF_MONTH_PATTERN, {@code m} TIME_PATTERN), read from the real class,
 * which keeps them private.
 */
public final class l_2 {
    public static final Pattern j = read("YEAR_PATTERN");
    public static final Pattern k = read("MONTH_PATTERN");
    public static final Pattern l = read("DAY_OF_MONTH_PATTERN");
    public static final Pattern m = read("TIME_PATTERN");

    private l_2() {
    }

    private static Pattern read(String name) {
        try {
            java.lang.reflect.Field field = okhttp3.Cookie.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If a field is missing, this throws from the static initializer, so l_2 fails to load
            // as a whole.
            throw new IllegalStateException(e);
        }
    }
}
