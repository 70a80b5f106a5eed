package i5;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Adapter: kotlin.collections.SetsKt under its shrunk name. */
public final class A_2 {
    private A_2() {
    }

    /** plus(Set, element) */
    public static Set f0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** setOf(vararg) */
    public static Set g0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
