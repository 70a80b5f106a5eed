/*
 * A provider whose get() builds a new object on every call, chosen by kind: kind 0 gives a
 * BackendRegistry, and any other kind gives a w2.i_2 with a fresh clock and jitter source.
 */
package app.transport;

import android.content.Context;

import w2.i_2;
import w2.k_2;

public final class ProviderFactory implements r2.b_2 {
    public final r2.b_2 contextProvider;
    public final int kind;
    public final g5.a_2 registryProvider;

    public ProviderFactory(r2.b_2 providerSource, g5.a_2 provider, int i) {
        this.kind = i;
        this.contextProvider = providerSource;
        this.registryProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Both providers must be SwitchProviders: the context comes from the first one's
                // source field, and the config comes from the second one's get().
                return new BackendRegistry((Context) ((SwitchProvider) this.contextProvider).source, (BackendConfig) ((SwitchProvider) this.registryProvider).get());
            default:
                z3.d_2 clock = new z3.d_2(0);
                L3.b_2 jitterSource = new L3.b_2();
                return new i_2(clock, jitterSource, w2.a_2.f, (k_2) ((SwitchProvider) this.contextProvider).get(), this.registryProvider);
        }
    }
}
