package i5;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.MapsKt under its shrunk name; o0 is getValue (the key first). */
public final class y_2 {
    private y_2() {
    }

    /** getValue(map, key) */
    public static Object o0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
