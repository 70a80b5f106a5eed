package binding;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Adapter: Dagger's LazyClassKeyMap under a readable name: a map keyed by class names, looked up by
 * the class itself, so the classes need not be loaded to build it.
 */
public final class BindingKeyMap {
    public final Map<Class<?>, ?> real;

    public BindingKeyMap(Map<String, ?> byName) {
        this.real = LazyClassKeyMap.of(byName);
    }

    public boolean containsKey(Class<?> key) {
        return real.containsKey(key);
    }
}
