/*
 * Re-runs one of two screen roots from the values captured at its last call. The three captured
 * objects are untyped and are cast to the parameter types of the screen that kind selects. The
 * changedArg that invoke receives is not read; the stored flags are passed instead.
 */
package restart;

import app.navigation.NavViewModel;
import app.navigation.SessionViewModel;
import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the screens' roots, picked by {@code kind}: 5 re-runs the navigation root with
 * the controller and view models it captured, 6 the fuel target picker; changed | 1 forces the re-run.
 */
@SuppressWarnings("rawtypes")
public final class ScreenRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ScreenRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only kind 6 goes to the fuel picker; every other kind, not only 5, falls through to
        // AppRoot.
        if (this.kind == 6) {
            // first, second and third must hold a picker state, a fuel view model and a modifier
            // in that order, or the casts throw ClassCastException.
            OperatorScreens.FuelTargetScreen((app.fuel.FuelTargetPickerState) this.first, (app.fuel.FuelTruckViewModel) this.second,
                    (modifier.UiModifier) this.third, (runtime.UiComposer) composer, M.d_2.W(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        OperatorScreens.AppRoot((navhost.NavHostState) this.first, (NavViewModel) this.second, (SessionViewModel) this.third,
                (runtime.UiComposer) composer, M.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
