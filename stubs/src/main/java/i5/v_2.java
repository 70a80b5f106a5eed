package i5;

import java.util.Set;

import kotlin.collections.EmptySet;

/** Adapter: kotlin.collections.EmptySet under its shrunk name (`g` is the instance). */
public final class v_2 {
    public static final Set g = EmptySet.INSTANCE;

    private v_2() {
    }
}
