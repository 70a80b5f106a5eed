package R1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter: androidx.sqlite.db.SupportSQLiteStatement under its shrunk name, holding the real one.
 * The bind methods take the value first: R bindLong, G bindString, i bindDouble, M bindNull (index
 * only); x is executeUpdateDelete and Q executeInsert.
 */
public final class g_2 {
    public final SupportSQLiteStatement real;

    public g_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** bindLong */
    public void R(long value, int index) {
        real.bindLong(index, value);
    }

    /** bindString */
    public void G(String value, int index) {
        real.bindString(index, value);
    }

    /** executeUpdateDelete */
    public int x() {
        return real.executeUpdateDelete();
    }

    /** executeInsert */
    public long Q() {
        return real.executeInsert();
    }
}
