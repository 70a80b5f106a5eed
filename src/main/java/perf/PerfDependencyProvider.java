/*
 * Supplies a fully wired H3.c_2 from seven injected providers. Each get call builds a new instance
 * and calls get on each of the seven providers. Four of the providers are of type K3.b_2 and three
 * of type K3.a_2. The constructor stores them, and get casts each result to the type H3.c_2
 * expects. Two providers yield the same A3.b_2 type, so their positions decide which one is the
 * main resolver and which is the fallback.
 */
package perf;

import W2.f;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfDependencyProvider implements n4.c_2 {
    public final K3.b_2 appProvider;
    public final K3.b_2 configResolverProvider;
    public final K3.a_2 remoteConfigManagerProvider;
    public final K3.b_2 fallbackConfigResolverProvider;
    public final K3.b_2 perfSessionProvider;
    public final K3.a_2 settingsProvider;
    public final K3.a_2 sessionManagerProvider;

    /**
     * The perf session provider is the third parameter but is stored and passed on in that same
     * position; swapping the two A3.b_2 providers would still compile.
     */
    public PerfDependencyProvider(K3.b_2 appProvider, K3.b_2 configResolverProvider, K3.b_2 perfSessionProvider, K3.b_2 fallbackConfigResolverProvider, K3.a_2 remoteConfigManagerProvider, K3.a_2 settingsProvider, K3.a_2 sessionManagerProvider) {
        this.appProvider = appProvider;
        this.configResolverProvider = configResolverProvider;
        this.perfSessionProvider = perfSessionProvider;
        this.fallbackConfigResolverProvider = fallbackConfigResolverProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.settingsProvider = settingsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed in constructor order: app, config resolver, perf session, fallback
        // resolver, remote config manager, settings, session manager.
        return new H3.c_2((f) this.appProvider.get(), (A3.b_2) this.configResolverProvider.get(),
                (B3.e_2) this.perfSessionProvider.get(),
                (A3.b_2) this.fallbackConfigResolverProvider.get(),
                (RemoteConfigManager) this.remoteConfigManagerProvider.get(),
                (J3.a_2) this.settingsProvider.get(),
                (SessionManager) this.sessionManagerProvider.get());
    }
}
