package uihelpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: navigation-compose's NavHost ({@code navHost}; the shrunk call leaves out the graph's
 * start destination, its splash screen, and the defaulted parameters) and activity-compose's
 * rememberLauncherForActivityResult ({@code rememberLauncher}) under readable names.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void navHost(navhost.NavHostState navController, Object modifier, Object contentAlignment, Object route, Object enterTransition,
            Object exitTransition, Object popEnterTransition, Object popExitTransition, Object sizeTransform, Function1 builder, Composer composer,
            int changed, int defaults) {
        // Only the controller and builder are passed on; the modifier, alignment, route and
        // transitions are dropped, which NavHost would apply.
        ComposeHelpersAdapter.navHost(navController, builder, composer, 0);
    }

    @SuppressWarnings("rawtypes")
    public static c.g_2 rememberLauncher(support.PermissionContract contract, Function1 onResult, Composer composer, int changed) {
        return ComposeHelpersAdapter.rememberLauncher(contract, onResult, composer, 0);
    }
}
