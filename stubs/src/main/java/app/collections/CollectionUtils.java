package app.collections;

/** Adapter: kotlin.collections.CollectionsKt.contains(Iterable, element) under a readable name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
