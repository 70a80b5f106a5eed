/*
 * Implements three one-argument callbacks that share one NavController and are selected by kind.
 * Kind 0 is the NavHost builder. It registers eight destinations, each wrapping a ComposableRoute
 * whose kind picks that destination's screen. ComposableRoute in turn creates kinds 1 and 2 as the
 * navigation callbacks for the splash and login screens. Both of those kinds map a LoginState to a
 * route by its ordinal and navigate there.
 */
package app.navigation;

import app.network.NavLambda;

import app.errors.InternalError;

import app.navcore.NavArguments;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgument;

import app.composelambda.ComposableLambda;

import app.ui.util.AppUtils;

import app.kotlincore.CoroutineUnit;

import java.util.List;

import checks.Intrinsics;

import app.ui2.FleetUiSupport;

import collect.ListUtils;

import kotlin.jvm.functions.Function1;

import flow.LoginState;

public final class AppNavGraph implements Function1 {
    /**
     * Selects the branch of invoke: 0 builds the graph, 1 routes from the splash screen, and 2 or
     * any higher value routes from the login screen.
     */
    public final int kind;
    public final NavController navController;

    public AppNavGraph(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$NavHost", navGraphBuilder);
                // Every destination's screen captures this same controller, so navigation from any
                // screen acts on this graph's back stack.
                NavController navController = this.navController;
                // ComposableRoute kinds pair with routes here: 1 splash, 2 login, 3 mine_select, 4
                // equipment_select, 5 operator_login, 6 checklist, 0 operator_home. Changing a
                // kind number switches which screen a route shows.
                FleetUiSupport.addDestination(navGraphBuilder, "splash", null, new ComposableLambda(2129706027, new ComposableRoute(navController, 1), true), 254);
                List listOf = AppUtils.singletonListOf(NavArguments.argument("sessionExpired", new NavLambda(20)));
                // ComposableRoute kind 2 reads sessionExpired from this entry's arguments as a
                // boolean.
                FleetUiSupport.addDestination(navGraphBuilder, "login?sessionExpired={sessionExpired}", listOf, new ComposableLambda(1411567650, new ComposableRoute(navController, 2), true), 252);
                FleetUiSupport.addDestination(navGraphBuilder, "mine_select", null, new ComposableLambda(142897571, new ComposableRoute(navController, 3), true), 254);
                List listOf2 = ListUtils.listOf(new NamedNavArgument[]{NavArguments.argument("mineId", new NavLambda(21)), NavArguments.argument("mineName", new NavLambda(22))});
                // NavViewModel.appRouteOf reduces this pattern to "equipment_select" by cutting at
                // the first '/'.
                FleetUiSupport.addDestination(navGraphBuilder, "equipment_select/{mineId}/{mineName}", listOf2, new ComposableLambda(-1125772508, new ComposableRoute(navController, 4), true), 252);
                FleetUiSupport.addDestination(navGraphBuilder, "operator_login", null, new ComposableLambda(1900524709, new ComposableRoute(navController, 5), true), 254);
                FleetUiSupport.addDestination(navGraphBuilder, "checklist", null, new ComposableLambda(631854630, new ComposableRoute(navController, 6), true), 254);
                FleetUiSupport.addDestination(navGraphBuilder, "operator_home", null, new ComposableLambda(-636815449, new ComposableRoute(navController, 0), true), 254);
                // Unlike the other destinations, this one reuses a single static lambda, because
                // its screen takes no controller.
                FleetUiSupport.addDestination(navGraphBuilder, "placeholder", null, ComposableSingletons.placeholderLambda, 254);
                return CoroutineUnit.INSTANCE;
            case 1:
                LoginState loginState = (LoginState) obj;
                Intrinsics.checkNotNullParameter("destination", loginState);
                // Routing depends on the declaration order of LoginState, so reordering its
                // constants sends users to different routes. Any ordinal above 3 throws
                // InternalError.
                int ordinal = loginState.ordinal();
                String route;
                if (ordinal == 0) {
                    route = "operator_login";
                } else if (ordinal == 1) {
                    route = "checklist";
                } else if (ordinal == 2) {
                    route = "login";
                } else if (ordinal == 3) {
                    route = "login?sessionExpired=true";
                } else {
                    throw new InternalError(0);
                }
                NavLambda navLambda = new NavLambda(23);
                // Navigation happens inside the callback, so the screen effect that invokes it
                // triggers the move, not the composition that created it.
                this.navController.navigate(route, navLambda);
                return CoroutineUnit.INSTANCE;
            default:
                LoginState loginState2 = (LoginState) obj;
                Intrinsics.checkNotNullParameter("destination", loginState2);
                NavController navController3 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController3);
                int ordinal2 = loginState2.ordinal();
                String route2;
                if (ordinal2 == 0) {
                    route2 = "operator_login";
                } else if (ordinal2 == 1) {
                    route2 = "checklist";
                } else if (ordinal2 == 2 || ordinal2 == 3) {
                    route2 = "mine_select";
                } else {
                    throw new InternalError(0);
                }
                navController3.navigate(route2, new NavLambda(12));
                return CoroutineUnit.INSTANCE;
        }
    }
}
