package w2;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Adapter: datatransport's SchemaManager (the events database's open helper) under its shrunk
 * name; {@code j} is its schema version. The library keeps the class package-private, so it is
 * reached by reflection; {@code real} is the library's instance.
 */
public final class k_2 {
    static final String CLASS = "com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager";
    public static final int j;

    static {
        try {
            Field version = Class.forName(CLASS).getDeclaredField("SCHEMA_VERSION");
            version.setAccessible(true);
            j = version.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Object real;

    public k_2(Integer schemaVersion, Context context, String databaseName) {
        try {
            Constructor<?> constructor = Class.forName(CLASS).getDeclaredConstructor(Context.class, String.class, int.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(context, databaseName, schemaVersion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
