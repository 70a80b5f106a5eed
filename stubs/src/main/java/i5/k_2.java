package i5;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt under its shrunk name. */
public final class k_2 {
    private k_2() {
    }

    /** copyOfRange */
    public static byte[] L0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** toList */
    public static java.util.List V0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
