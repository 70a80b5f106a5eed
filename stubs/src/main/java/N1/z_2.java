package N1;

import androidx.room.SharedSQLiteStatement;

/**
 * Adapter: androidx.room.SharedSQLiteStatement under its shrunk name; the statements write
 * createQuery as d, and call acquire as a and release as e.
 */
public abstract class z_2 extends SharedSQLiteStatement {
    public z_2(s_2 database) {
        super(database);
    }

    /** createQuery */
    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    /** acquire */
    public final R1.g_2 a() {
        return new R1.g_2(acquire());
    }

    /** release */
    public final void e(R1.g_2 statement) {
        release(statement.real);
    }
}
