package binding;

import java.util.Map;

/**
 * Stand-in: Dagger's LazyClassKeyMap (dagger.internal, not on this build's class path) under a readable name:
 * a map keyed by class names, looked up by the class itself, so the classes need not be loaded to build it.
 */
public final class BindingKeyMap {
    public final Map<String, ?> byName;

    public BindingKeyMap(Map<String, ?> byName) {
        this.byName = byName;
    }

    public boolean containsKey(Class<?> key) {
        return byName.containsKey(key.getName());
    }
}
