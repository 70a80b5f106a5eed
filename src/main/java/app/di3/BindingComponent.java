package app.di3;

import entry.ActivityEntryPoint;
import entry.KeysEntryPoint;

import java.util.Collections;
import java.util.Map;

import marker.ComponentMarker;

import util.KeyMapBuilder;

/**
 * Per-screen component holding the app-wide component and its retained subcomponent; each instance
 * answers for one screen and shares the parent's scoped bindings.
 */
public final class BindingComponent implements ActivityEntryPoint, KeysEntryPoint, ComponentMarker, ScreenComponent {
    public final AppComponent component;
    public final SubcomponentImpl subcomponent;

    public BindingComponent(AppComponent appComponent, SubcomponentImpl subcomponentImpl) {
        this.component = appComponent;
        this.subcomponent = subcomponentImpl;
    }

    /**
     * Builds a fresh, read-only key map on every call, so callers cannot alter the shared set of
     * flagged keys.
     */
    public final binding.BindingKeyMap createBindings() {
        KeyMapBuilder builder = new KeyMapBuilder(1);
        Boolean bool = Boolean.TRUE;
        Map linkedHashMap = builder.map;
        // Each key is an opaque binding name mapped to TRUE; a repeated key would simply
        // overwrite, so order of puts does not matter.
        linkedHashMap.put("T4.c", bool);
        linkedHashMap.put("R4.j", bool);
        linkedHashMap.put("S4.w", bool);
        linkedHashMap.put("T4.e", bool);
        linkedHashMap.put("U4.u", bool);
        linkedHashMap.put("I4.I", bool);
        linkedHashMap.put("W4.q", bool);
        linkedHashMap.put("X4.c", bool);
        linkedHashMap.put("Y4.D1", bool);
        linkedHashMap.put("Y4.b2", bool);
        linkedHashMap.put("Z4.b", bool);
        linkedHashMap.put("Q4.i", bool);
        linkedHashMap.put("Q4.n", bool);
        linkedHashMap.put("a5.f", bool);
        linkedHashMap.put("c5.i", bool);
        linkedHashMap.put("b5.r", bool);
        // Never true here after sixteen puts, but the branch keeps the empty case returning the
        // shared empty map instead of wrapping an empty one.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = Collections.emptyMap();
        } else {
            linkedHashMap = Collections.unmodifiableMap(linkedHashMap);
        }
        return new binding.BindingKeyMap(linkedHashMap);
    }
}
