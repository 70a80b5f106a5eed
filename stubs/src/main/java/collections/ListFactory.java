package collections;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.arrayListOf under a readable name. */
public final class ListFactory {
    private ListFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
