/*
 * Hands out one TransportBackend per backend name, creating it on first request and caching it;
 * the method is synchronized so concurrent callers share one instance.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendConfig config;
    public final HashMap<String, TransportBackend> backends = new HashMap<>();
    public final h2.e_2 backendFactory;

    public BackendRegistry(Context context, BackendConfig config) {
        this.backendFactory = new h2.e_2(context, 7);
        this.config = config;
    }

    public final synchronized TransportBackend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return this.backends.get(str);
        }
        CctBackendFactory factory = this.backendFactory.b(str);
        if (factory == null) {
            // Unknown names return null and are not cached, so each later call repeats the factory
            // lookup.
            return null;
        }
        // Each backend gets a CycleState carrying the configured context, clock and jitter plus
        // its own name.
        TransportBackend create = factory.create(new CycleState(this.config.context, this.config.clock, this.config.jitter, str));
        this.backends.put(str, create);
        return create;
    }
}
