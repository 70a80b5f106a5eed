package i5;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt and ArraysKt members under one shrunk name. */
public final class m_2 {
    private m_2() {
    }

    /** binarySearch(list, element) over the whole list */
    public static int V(List list, int element) {
        return CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    /** asList */
    public static List Y(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** lastIndex */
    public static int X(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow */
    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow */
    public static void c0() {
        CollectionsKt.throwCountOverflow();
    }
}
