/*
 * Child component bound to one AppComponent: it keeps that owner and a holder provider made by
 * wrapping a new LifecycleProvider with binding.Analytics.scoped, once per instance.
 */
package app.di3;

import entrypoint.RetainedBuilderEntryPoint;
import entrypoint.RetainedEntryPoint;

import lifecycle.LifecycleProvider;

import marker.ComponentMarker;

public final class SubcomponentImpl implements RetainedEntryPoint, RetainedBuilderEntryPoint, ComponentMarker {
    public final SubcomponentImpl self = this;
    public final AppComponent owner;
    public final binding.Provider holder;

    public SubcomponentImpl(AppComponent appComponent) {
        this.owner = appComponent;
        this.holder = binding.Analytics.scoped(new LifecycleProvider());
    }
}
