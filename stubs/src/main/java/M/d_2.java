package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adapter: Compose runtime helpers merged under one shrunk name (Updater.set, updateChangedFlags,
 * LaunchedEffect, SideEffect, collectAsState, derivedStateOf, mutableStateOf).
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, block), the value handed on as the real Compose value */
    @SuppressWarnings("unchecked")
    public static void T(Composer composer, Object value, Object block) {
        Object real = Unwrap.real(value);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (kotlin.jvm.functions.Function2) Unwrap.real(block));
        }
    }

    /** updateChangedFlags */
    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key1, block) */
    @SuppressWarnings("unchecked")
    public static void f(Composer composer, Object key1, Function2 block) {
        // The changed flags are fixed at 0 here and in g and h below, so Compose treats every
        // argument as uncertain and compares the keys itself, where a caller compiled by Compose
        // would pass its own flags to LaunchedEffect and SideEffect.
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    @SuppressWarnings("unchecked")
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** SideEffect(effect) */
    @SuppressWarnings("unchecked")
    public static void h(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** StateFlow.collectAsState() */
    @SuppressWarnings("unchecked")
    public static c0_2 v(Object flow, Composer composer) {
        return new c0_2(SnapshotStateKt.collectAsState((StateFlow<Object>) Unwrap.real(flow), EmptyCoroutineContext.INSTANCE, composer, 0, 1));
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings("unchecked")
    public static X0_2 E(Function0 calculation) {
        return new X0_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static c0_2 L(Object value, Object policy) {
        return new c0_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope rememberCoroutineScope keeps */
    public static L5.c_2 z(Composer composer) {
        return new L5.c_2(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
