package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in: Dagger's MapBuilder (dagger.internal, not on this build's class path) under a readable name:
 * the generated code fills {@link #map} in its order and then wraps it.
 */
public final class KeyMapBuilder {
    public final Map map;

    public KeyMapBuilder(int size) {
        this.map = new LinkedHashMap(size);
    }
}
