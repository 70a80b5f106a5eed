package w2;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.Constructor;

import javax.inject.Provider;

/**
 * Adapter: datatransport's SQLiteEventStore (the events store over SchemaManager's database) under
 * its shrunk name; its constructor is package-private, so it is reached by reflection.
 */
public final class i_2 {
    public final SQLiteEventStore real;

    public i_2(Clock wallClock, Clock monotonicClock, a_2 config, k_2 schemaManager, Provider<String> packageName) {
        try {
            Class<?> configType = Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig");
            Constructor<SQLiteEventStore> constructor = SQLiteEventStore.class.getDeclaredConstructor(
                    Clock.class, Clock.class, configType, Class.forName(k_2.CLASS), Provider.class);
            constructor.setAccessible(true);
            this.real = constructor.newInstance(wallClock, monotonicClock, config.real, schemaManager.real, packageName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
