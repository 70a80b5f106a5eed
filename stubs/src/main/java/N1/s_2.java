package N1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter: androidx.room.RoomDatabase under its shrunk name. The generated database writes
 * createInvalidationTracker as e, createOpenHelper as f (over {@link g_2}), getAutoMigrations as g,
 * getRequiredAutoMigrationSpecs as i and getRequiredTypeConverters as j; the DAOs call
 * beginTransaction as c, setTransactionSuccessful as p, endTransaction as k and compileStatement as d.
 */
public abstract class s_2 extends RoomDatabase {
    public abstract n_2 e();

    public abstract R1.d_2 f(g_2 configuration);

    public abstract List g(LinkedHashMap autoMigrationSpecs);

    public abstract Set i();

    public abstract Map j();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return R1.d_2.real(f(new g_2(configuration)));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        return j();
    }

    /** clearAllTables: the generated database has none and the code never calls it. */
    @Override
    public void clearAllTables() {
        // Throws on every call, whereas a Room-generated database class implements clearAllTables
        // by deleting the rows of all its tables.
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void p() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void k() {
        endTransaction();
    }

    /**
     * What the generated open delegate's onOpen does inside the database class: keeps the opened
     * database and starts the invalidation tracker on it (both protected in RoomDatabase).
     */
    public final void onOpenDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** compileStatement */
    public final R1.g_2 d(String sql) {
        return new R1.g_2(compileStatement(sql));
    }
}
