package N1;

import androidx.room.RoomSQLiteQuery;

/**
 * Adapter: androidx.room.RoomSQLiteQuery under its shrunk name, holding the real query: b is
 * acquire, G bindString, R bindLong, j release (bind methods take the value first).
 */
public final class x_2 {
    public final RoomSQLiteQuery real;

    private x_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire */
    public static x_2 b(String query, int argumentCount) {
        return new x_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** bindString */
    public void G(String value, int index) {
        real.bindString(index, value);
    }

    /** bindLong */
    public void R(long value, int index) {
        real.bindLong(index, value);
    }

    /** release */
    public void j() {
        real.release();
    }
}
