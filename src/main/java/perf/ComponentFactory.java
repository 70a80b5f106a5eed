/*
 * Builds a component from a dependency container, choosing the builder by registrarIndex. Index 0
 * hands off to the performance registrar and index 1 to the remote config registrar. Any other
 * index builds a z3.c_2 directly from values looked up in the container.
 */
package perf;

import W2.f;

import android.content.Context;

import b3.p_2;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements b3.d_2 {
    public final int registrarIndex;
    public final p_2 component;

    public ComponentFactory(p_2 component, int registrarIndex) {
        this.registrarIndex = registrarIndex;
        this.component = component;
    }

    @Override
    public final Object f(A0.b_2 container) {
        switch (registrarIndex) {
            case 0:
                return FirebasePerfRegistrar.b(this.component, container);
            case 1:
                return RemoteConfigRegistrar.a(this.component, container);
            default:
                // The executor is the one the container resolves for this factory's own component,
                // not a general Executor lookup.
                return new z3.c_2((Context) container.a(Context.class), ((f) container.a(f.class)).d(), container.f(p_2.a(z3.d_2.class)), container.b(U3.b_2.class), (Executor) container.d(this.component));
        }
    }
}
