package p0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Adapter: one shrunk name that holds several library helpers, each handing on to its own: Room's
 * CoroutinesRoom.execute (G: a query off the caller's thread, not in a transaction), CoroutinesRoom.createFlow (F),
 * CursorUtil.getColumnIndexOrThrow (K) and Compose's stringResource (a0, b0) and pluralStringResource (V).
 */
public final class c_2 {
    private c_2() {
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, cancellationSignal, callable) */
    public static Object G(N1.s_2 database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(db, inTransaction = false, tableNames, callable): the query's result, again on each change of the tables */
    public static kotlinx.coroutines.flow.Flow F(androidx.room.RoomDatabase database, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int K(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** stringResource(id) */
    public static String a0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String b0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String V(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** androidx.core.content.ContextCompat.checkSelfPermission */
    public static int z(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale */
    public static boolean X(android.app.Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
