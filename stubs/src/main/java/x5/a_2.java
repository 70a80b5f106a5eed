package x5;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/** Adapter: androidx.room.util.DBUtil under its shrunk name; t0 is query(db, sqLiteQuery, maybeCopy = false, signal = null). */
public final class a_2 {
    private a_2() {
    }

    /** query */
    public static Cursor t0(N1.s_2 database, N1.x_2 query) {
        return DBUtil.query(database, query.real, false, null);
    }
}
