package w2;

import java.lang.reflect.Field;

/**
 * Adapter: datatransport's EventStoreConfig under its shrunk name; {@code f} is its DEFAULT. The
 * library keeps the class package-private, so it is reached by reflection.
 */
public final class a_2 {
    public static final a_2 f;

    static {
        try {
            Field defaults = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig").getDeclaredField("DEFAULT");
            defaults.setAccessible(true);
            f = new a_2(defaults.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Object real;

    private a_2(Object real) {
        this.real = real;
    }
}
