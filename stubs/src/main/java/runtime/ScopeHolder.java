package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/**
 * Adapter: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under a readable name:
 * the remembered holder of rememberCoroutineScope's scope ({@code scope}), which cancels it when
 * it leaves the composition.
 */
public final class ScopeHolder implements RememberObserver {
    public final coroutines.TaskScope scope;
    private final CompositionScopedCoroutineScopeCanceller real;

    public ScopeHolder(coroutines.TaskScope scope) {
        this.scope = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope.real);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
