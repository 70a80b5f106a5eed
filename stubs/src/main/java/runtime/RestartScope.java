package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the ScopeUpdateScope that Composer.endRestartGroup returns. The files set {@code block},
 * which the real scope runs (with the composer wrapped as {@code M.p_2} and the changed flags) when
 * it recomposes; library code calls {@link #updateScope}, handed on to the real scope.
 */
public final class RestartScope implements ScopeUpdateScope {
    /** the restart block, {@code (composer, changed) -> Unit} */
    @SuppressWarnings("rawtypes")
    public Function2 block;
    private final ScopeUpdateScope real;

    @SuppressWarnings("unchecked")
    public RestartScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 current = block;
            if (current != null) {
                current.invoke(M.p_2.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
