package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Adapter: kotlin.collections.SetsKt under a readable name. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
