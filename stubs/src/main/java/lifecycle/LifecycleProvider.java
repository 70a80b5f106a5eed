package lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in: the provider of Hilt's ActivityRetainedLifecycle (Hilt is not on this build's class path): the
 * retained component's lifecycle, here the listeners to run when the retained scope is cleared.
 */
public final class LifecycleProvider implements app.di4.ProviderSource {
    @Override
    public Object get() {
        // Each call gives a new empty list, while Hilt gives one retained lifecycle object per
        // component.
        return new CopyOnWriteArrayList<Runnable>();
    }
}
