package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: Compose runtime helpers under readable names (the same as {@code M.d_2}): Updater.set,
 * LaunchedEffect, mutableStateOf, collectAsState, derivedStateOf, rememberCoroutineScope's scope.
 */
public final class Effects {
    private Effects() {
    }

    /** Updater.set(composer, value, block) */
    public static void applySetter(Composer composer, Object value, Object block) {
        M.d_2.T(composer, value, block);
    }

    /** LaunchedEffect(key1, block) */
    @SuppressWarnings("rawtypes")
    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        M.d_2.f(composer, key1, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings("rawtypes")
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        M.d_2.g(key1, key2, block, composer);
    }

    /** mutableStateOf(value, policy) */
    public static MutableValueState mutableStateOf(Object value, Object policy) {
        return M.d_2.L(value, policy);
    }

    /** StateFlow.collectAsState() */
    public static MutableValueState collectAsState(Object flow, Composer composer) {
        return M.d_2.v(flow, composer);
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings("rawtypes")
    public static ValueState derivedStateOf(Function0 calculation) {
        return M.d_2.E(calculation);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the scope rememberCoroutineScope keeps */
    public static coroutines.TaskScope compositionScope(Composer composer) {
        return new coroutines.TaskScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }
}
