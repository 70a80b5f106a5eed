/*
 * Holds only the application component it is given, in a final field, and builds no component of
 * its own.
 */
package app.di3;

/**
 * The activity's component manager: the activity's bindings come from the application component
 * it holds.
 */
public final class CachedCode implements ComponentManager {
    public final AppComponent component;

    public CachedCode(AppComponent component) {
        this.component = component;
    }
}
