package collections;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections' getOrNull and joinToString under readable names (joinToString with the shrunk defaults mask (bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform)). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Mask bit 0 is ignored, so the separator never falls back to Kotlin's ", " default.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** getOrNull(index) */
    @SuppressWarnings("rawtypes")
    public static Object getOrNull(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
