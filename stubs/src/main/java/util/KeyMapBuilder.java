package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adapter: Dagger's MapBuilder under a readable name, as the generated code inlines it: it fills
 * {@link #map} (which dagger.internal.MapBuilder keeps private) in its order and then wraps it.
 */
public final class KeyMapBuilder {
    public final Map map;

    public KeyMapBuilder(int size) {
        this.map = new LinkedHashMap(size);
    }
}
