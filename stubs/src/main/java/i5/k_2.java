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

    /** joinToString with the shrunk defaults mask (prefix, postfix, limit and truncated left to their defaults). */
    public static String U0(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask is ignored: separator and transform are used as passed, a null prefix or
        // postfix becomes empty, and the output is never limited.
        return ArraysKt.joinToString(array, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toList */
    public static java.util.List V0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** filterNotNull */
    public static java.util.List Q0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
