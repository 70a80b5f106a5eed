package i5;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under its shrunk name: E0 is sortedWith, q0 getOrNull, F0 take. */
public final class l_2 {
    private l_2() {
    }

    /** sortedWith */
    public static List E0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** firstOrNull */
    public static Object p0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static Object q0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** take(n) */
    public static List F0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** joinToString with the shrunk defaults mask (prefix, postfix, limit, truncated and transform left to their defaults) */
    public static String u0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask is ignored: separator and transform are used as passed, a null prefix or
        // postfix becomes empty, and the output is never limited.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
