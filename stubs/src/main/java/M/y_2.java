package M;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/**
 * Adapter: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its shrunk name
 * (the remembered holder of rememberCoroutineScope; {@code g} is its coroutineScope): it cancels
 * the scope when it leaves the composition.
 */
public final class y_2 implements RememberObserver {
    public final L5.c_2 g;
    private final CompositionScopedCoroutineScopeCanceller real;

    public y_2(L5.c_2 scope) {
        this.g = scope;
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
