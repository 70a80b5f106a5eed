package L2;

import androidx.room.util.StringUtil;

/**
 * Adapter: androidx.room.util.StringUtil under its shrunk name; t is appendPlaceholders (count first).
 * O is kotlin.collections.CollectionsKt.listOf(element) under the same shrunk name.
 */
public final class a_2 {
    private a_2() {
    }

    /** appendPlaceholders */
    public static void t(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** kotlin.collections.CollectionsKt.listOf(element) */
    public static java.util.List O(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
