package binding;

import app.di4.ProviderSource;
import app.di4.ScopedProvider;

/**
 * Adapter: Dagger's DoubleCheck.provider under a readable name; it hands on to the tree's own copy
 * of DoubleCheck, app.di4.ScopedProvider.
 */
public final class Analytics {
    private Analytics() {
    }

    public static Provider scoped(ProviderSource delegate) {
        return ScopedProvider.wrap(delegate);
    }
}
