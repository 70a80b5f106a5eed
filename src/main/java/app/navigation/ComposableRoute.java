/*
 * Supplies the composable body for each graph destination, chosen by kind as wired in
 * AppNavGraph's builder. Every branch null-checks its scope and back-stack entry. It then
 * remembers one or more navigation callbacks keyed on the NavController and hands them to that
 * destination's screen. The callbacks are NavigateAction, AppNavGraph or RouteLambda instances
 * holding this same controller, so all screen navigation goes through it. Callbacks are created
 * during composition, but navigation happens only when a screen invokes one.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.navactions.RouteLambda;

import app.composeruntime.Composer;
import app.composeruntime.Composer_Empty;

import android.os.BaseBundle;

import app.kotlincore.CoroutineUnit;

import checks.Intrinsics;

import app.screens.ScreenContent;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import app.operator.ui.OperatorScreens;

import app.ui.util.AppUtils;

import app.ui.UiHelpersKt;

import app.state.OperatorScaffold;

import app.checklist.ChecklistScreenKt;

import app.shiftcodes.ShiftCodeRecords;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableRoute implements Function4 {
    /**
     * Picks the destination: 0 operator_home, 1 splash, 2 login, 3 mine_select, 4
     * equipment_select, 5 operator_login, anything else checklist.
     */
    public final int kind;
    public final NavController navController;

    public ComposableRoute(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope composableScope = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope);
                Intrinsics.checkNotNullParameter("it", configHolder);
                // Start and end calls must pair within each branch. The constant key identifies
                // this group to the composer and must stay distinct from its sibling groups.
                composer.startReplaceableGroup(1026473767);
                NavController navController = this.navController;
                // This is the remember pattern. A fresh callback is built only when the controller
                // differs from the one seen in the last composition, or when the slot is still
                // empty on first composition. Otherwise the stored instance is reused, so the
                // screen gets a stable callback instead of a new object on every recomposition.
                boolean changed = composer.changed(navController);
                Object rememberedValue = composer.rememberedValue();
                Object emptySlot = Composer_Empty.EMPTY;
                if (changed || rememberedValue == emptySlot) {
                    rememberedValue = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                // The group is closed before the next one opens, so each remembered callback sits
                // in its own group.
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(1026494075);
                boolean changed2 = composer.changed(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptySlot) {
                    rememberedValue2 = new NavigateAction(navController, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup(false);
                // Both operator_home callbacks go to operator_login, through NavigateAction kinds
                // 0 and 1, which use different options lambdas.
                ScreenContent.render(function0, (Function0) rememberedValue2, null, null, null, composer, 0);
                return CoroutineUnit.INSTANCE;
            case 1:
                AnimatedContentScope composableScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder2 = (NavBackStackEntry) obj2;
                // Reached for kind 6 and for any unlisted kind, so a stray kind renders the
                // checklist rather than failing.
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope2);
                Intrinsics.checkNotNullParameter("it", configHolder2);
                composer2.startReplaceableGroup(1026334834);
                NavController navController2 = this.navController;
                boolean changed3 = composer2.changed(navController2);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == Composer_Empty.EMPTY) {
                    // Kind 1 maps the LoginState reported by the splash effect to operator_login,
                    // checklist, login or login?sessionExpired=true.
                    rememberedValue3 = new AppNavGraph(navController2, 1);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                composer2.endReplaceableGroup(false);
                AppUtils.renderViewModelEffect((Function1) rememberedValue3, null, (M.p_2) composer2, 0);
                return CoroutineUnit.INSTANCE;
            case 2:
                AnimatedContentScope composableScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope3);
                Intrinsics.checkNotNullParameter("backStackEntry", configHolder3);
                BaseBundle arguments = configHolder3.getArguments();
                // A missing arguments bundle reads as false, and BaseBundle.getBoolean also
                // returns false for an absent key, so only an explicit true counts. For example,
                // arriving through "login?sessionExpired=true" gives true.
                boolean z6 = arguments != null ? arguments.getBoolean("sessionExpired") : false;
                composer3.startReplaceableGroup(1026407338);
                NavController navController3 = this.navController;
                boolean changed4 = composer3.changed(navController3);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changed4 || rememberedValue4 == Composer_Empty.EMPTY) {
                    // Kind 2 sends every post-login state except ordinals 0 and 1 to mine_select.
                    rememberedValue4 = new AppNavGraph(navController3, 2);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                composer3.endReplaceableGroup(false);
                OperatorScreens.SignInScreen((Function1) rememberedValue4, z6, null, composer3, 0);
                return CoroutineUnit.INSTANCE;
            case 3:
                AnimatedContentScope composableScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope4);
                Intrinsics.checkNotNullParameter("it", configHolder4);
                composer4.startReplaceableGroup(1026413891);
                NavController navController4 = this.navController;
                boolean changed5 = composer4.changed(navController4);
                Object rememberedValue5 = composer4.rememberedValue();
                if (changed5 || rememberedValue5 == Composer_Empty.EMPTY) {
                    // RouteLambda takes the controller as its second constructor argument, unlike
                    // the other callbacks, and is two-argument, matching what
                    // ShiftCodeRecords.render accepts.
                    rememberedValue5 = new RouteLambda(1, navController4);
                    composer4.updateRememberedValue(rememberedValue5);
                }
                composer4.endReplaceableGroup(false);
                ShiftCodeRecords.render((Function2) rememberedValue5, null, composer4, 0);
                return CoroutineUnit.INSTANCE;
            case 4:
                AnimatedContentScope composableScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope5);
                Intrinsics.checkNotNullParameter("it", configHolder5);
                composer5.startReplaceableGroup(1026432808);
                NavController navController5 = this.navController;
                boolean changed6 = composer5.changed(navController5);
                Object rememberedValue6 = composer5.rememberedValue();
                if (changed6 || rememberedValue6 == Composer_Empty.EMPTY) {
                    // Equipment selection leads on to operator_login.
                    rememberedValue6 = new NavigateAction(navController5, 2);
                    composer5.updateRememberedValue(rememberedValue6);
                }
                composer5.endReplaceableGroup(false);
                UiHelpersKt.PairingScreen((Function0) rememberedValue6, null, composer5, 0, 2);
                return CoroutineUnit.INSTANCE;
            case 5:
                AnimatedContentScope composableScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope6);
                Intrinsics.checkNotNullParameter("it", configHolder6);
                composer6.startReplaceableGroup(1026438522);
                NavController navController6 = this.navController;
                boolean changed7 = composer6.changed(navController6);
                Object rememberedValue7 = composer6.rememberedValue();
                Object emptySlot2 = Composer_Empty.EMPTY;
                if (changed7 || rememberedValue7 == emptySlot2) {
                    // Operator login remembers two callbacks: kind 3 goes to checklist and kind 4
                    // goes to login.
                    rememberedValue7 = new NavigateAction(navController6, 3);
                    composer6.updateRememberedValue(rememberedValue7);
                }
                Function0 function02 = (Function0) rememberedValue7;
                composer6.endReplaceableGroup(false);
                composer6.startReplaceableGroup(1026441537);
                boolean changed8 = composer6.changed(navController6);
                Object rememberedValue8 = composer6.rememberedValue();
                if (changed8 || rememberedValue8 == emptySlot2) {
                    rememberedValue8 = new NavigateAction(navController6, 4);
                    composer6.updateRememberedValue(rememberedValue8);
                }
                composer6.endReplaceableGroup(false);
                // Argument order matters: the checklist callback comes first, then the login
                // callback.
                OperatorScaffold.render(function02, (Function0) rememberedValue8, null, composer6, 0);
                return CoroutineUnit.INSTANCE;
            default:
                // Kind 6 and any unlisted kind land here.
                AnimatedContentScope composableScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry configHolder7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope7);
                Intrinsics.checkNotNullParameter("it", configHolder7);
                composer7.startReplaceableGroup(1026452668);
                NavController navController7 = this.navController;
                boolean changed9 = composer7.changed(navController7);
                Object rememberedValue9 = composer7.rememberedValue();
                Object emptySlot3 = Composer_Empty.EMPTY;
                if (changed9 || rememberedValue9 == emptySlot3) {
                    // Checklist remembers three callbacks: kind 5 goes to operator_home, while
                    // kinds 6 and 7 both go to operator_login with different options lambdas.
                    rememberedValue9 = new NavigateAction(navController7, 5);
                    composer7.updateRememberedValue(rememberedValue9);
                }
                // The cast relies on NavigateAction implementing this second callback interface as
                // well as Function0. A remembered object of any other type would throw
                // ClassCastException.
                u5.a_2 function03 = (u5.a_2) rememberedValue9;
                composer7.endReplaceableGroup(false);
                composer7.startReplaceableGroup(1026459719);
                boolean changed10 = composer7.changed(navController7);
                Object rememberedValue10 = composer7.rememberedValue();
                if (changed10 || rememberedValue10 == emptySlot3) {
                    rememberedValue10 = new NavigateAction(navController7, 6);
                    composer7.updateRememberedValue(rememberedValue10);
                }
                u5.a_2 function04 = (u5.a_2) rememberedValue10;
                composer7.endReplaceableGroup(false);
                composer7.startReplaceableGroup(1026467131);
                boolean changed11 = composer7.changed(navController7);
                Object rememberedValue11 = composer7.rememberedValue();
                if (changed11 || rememberedValue11 == emptySlot3) {
                    rememberedValue11 = new NavigateAction(navController7, 7);
                    composer7.updateRememberedValue(rememberedValue11);
                }
                composer7.endReplaceableGroup(false);
                // Argument order fixes which callback each of the screen's parameters receives:
                // operator_home first, then the two operator_login callbacks.
                ChecklistScreenKt.ChecklistScreen(function03, function04, (u5.a_2) rememberedValue11, null, (M.p_2) composer7, 0);
                return CoroutineUnit.INSTANCE;
        }
    }
}
