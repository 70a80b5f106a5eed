package L2;

import androidx.room.util.StringUtil;

/** Adapter: androidx.room.util.StringUtil under its shrunk name; t is appendPlaceholders (count first). */
public final class a_2 {
    private a_2() {
    }

    /** appendPlaceholders */
    public static void t(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
