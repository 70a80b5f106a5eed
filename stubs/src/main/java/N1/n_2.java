package N1;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/** Adapter: androidx.room.InvalidationTracker under its shrunk name. */
public final class n_2 extends InvalidationTracker {
    public n_2(s_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
