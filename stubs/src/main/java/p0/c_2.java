package p0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Adapter: one shrunk name that holds several library helpers, each handing on to its own: Room's
 * CoroutinesRoom.execute (G: a query off the caller's thread, not in a transaction) and
 * CursorUtil.getColumnIndexOrThrow (K).
 */
public final class c_2 {
    private c_2() {
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, cancellationSignal, callable) */
    public static Object G(N1.s_2 database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int K(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
