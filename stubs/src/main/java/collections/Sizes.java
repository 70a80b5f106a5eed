package collections;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections' collectionSizeOrDefault under a readable name. */
public final class Sizes {
    private Sizes() {
    }

    @SuppressWarnings("rawtypes")
    public static int sizeOrDefault(Iterable items, int orDefault) {
        return CollectionsKt.collectionSizeOrDefault(items, orDefault);
    }
}
