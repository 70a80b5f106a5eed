package x5;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/** Adapter: androidx.room.util.DBUtil under its shrunk name; t0 is query(db, sqLiteQuery, maybeCopy = false, signal = null); other helpers merged under the same name below. */
public final class a_2 {
    private a_2() {
    }

    /** query */
    public static Cursor t0(N1.s_2 database, N1.x_2 query) {
        return DBUtil.query(database, query.real, false, null);
    }

    /** Color.copy(alpha): the colour at the given alpha */
    public static long L(float alpha, long color) {
        return f0.t_2.b(alpha, color);
    }

    /** Constraints' createConstraints(minWidth, maxWidth, minHeight, maxHeight), packed */
    public static long g(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints' maxAllowedForSize(size): the largest other dimension a size leaves room for */
    public static int w(int size) {
        try {
            return (Integer) MAX_ALLOWED_FOR_SIZE.invoke(null, size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final java.lang.reflect.Method MAX_ALLOWED_FOR_SIZE = maxAllowedForSize();

    private static java.lang.reflect.Method maxAllowedForSize() {
        try {
            java.lang.reflect.Method method = androidx.compose.ui.unit.ConstraintsKt.class.getDeclaredMethod("maxAllowedForSize", int.class);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
