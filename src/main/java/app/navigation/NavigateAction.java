/*
 * Zero-argument navigation callbacks, each sending the captured NavController to one fixed route
 * with a NavLambda options builder picked by kind. ComposableRoute remembers these and passes them
 * to screens. Screens may call either invoke or the second interface's method, and both run the
 * same branch.
 */
package app.navigation;

import app.network.NavLambda;

import androidx.navigation.NavController;

import app.kotlincore.CoroutineUnit;

import checks.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0, u5.a_2 {
    /**
     * Kinds 0, 1, 2, 6 and 7 go to operator_login; 3 goes to checklist, 4 to login and 5 to
     * operator_home. Any kind above 7 behaves as 7.
     */
    public final int kind;
    public final NavController navController;

    public NavigateAction(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NavLambda navLambda = new NavLambda(25);
                this.navController.navigate("operator_login", navLambda);
                return CoroutineUnit.INSTANCE;
            case 1:
                NavController navController = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController);
                // Kinds 1 and 7 are identical; both use options lambda 13.
                navController.navigate("operator_login", new NavLambda(13));
                return CoroutineUnit.INSTANCE;
            case 2:
                NavController navController1 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController1);
                navController1.navigate("operator_login", new NavLambda(15));
                return CoroutineUnit.INSTANCE;
            case 3:
                NavController navController2 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController2);
                navController2.navigate("checklist", new NavLambda(11));
                return CoroutineUnit.INSTANCE;
            case 4:
                NavLambda navLambda2 = new NavLambda(28);
                // Plain "login" leaves sessionExpired unset, unlike the expired-session route
                // chosen by AppNavGraph kind 1.
                this.navController.navigate("login", navLambda2);
                return CoroutineUnit.INSTANCE;
            case 5:
                NavController navController3 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController3);
                navController3.navigate("operator_home", new NavLambda(8));
                return CoroutineUnit.INSTANCE;
            case 6:
                NavController navController4 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController4);
                navController4.navigate("operator_login", new NavLambda(14));
                return CoroutineUnit.INSTANCE;
            default:
                NavController navController5 = this.navController;
                Intrinsics.checkNotNullParameter("<this>", navController5);
                navController5.navigate("operator_login", new NavLambda(13));
                return CoroutineUnit.INSTANCE;
        }
    }

    /** invoke, as the screens that take the shrunk Function0 call it */
    @Override
    public final Object a() {
        return invoke();
    }
}
