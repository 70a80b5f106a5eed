package collect;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.MapsKt under a readable name. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map singletonMap(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
