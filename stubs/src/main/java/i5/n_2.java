package i5;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt under its shrunk name: e0 is collectionSizeOrDefault. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault */
    public static int e0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
