package i5;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.EmptyMap under its shrunk name (`g` is the instance). */
public final class u {
    public static final Map g = MapsKt.emptyMap();

    private u() {
    }
}
