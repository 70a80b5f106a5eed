package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Adapter: Room's CursorUtil under another name; columnIndex is getColumnIndexOrThrow. */
public final class CursorColumnIndex {
    private CursorColumnIndex() {
    }

    /** getColumnIndexOrThrow */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
