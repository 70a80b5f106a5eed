/*
 * Stateless composable body for the "placeholder" destination. It null-checks its scope and
 * back-stack entry, ignores both along with the trailing integer, and draws
 * ScreenContent.renderPlaceholder.
 */
package app.navigation;

import app.composeruntime.Composer;

import app.kotlincore.CoroutineUnit;

import app.screens.ScreenContent;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import checks.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class PlaceholderComposable implements Function4 {
    /**
     * A single shared instance; it holds no state, so one object serves every composition.
     */
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableScope = (AnimatedContentScope) obj;
        NavBackStackEntry configHolder = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter("$this$composable", composableScope);
        Intrinsics.checkNotNullParameter("it", configHolder);
        ScreenContent.renderPlaceholder(null, composer, 0);
        return CoroutineUnit.INSTANCE;
    }
}
