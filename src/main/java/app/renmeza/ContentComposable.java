/*
 * Stores the arguments of one of three composable calls so invoke can repeat that call on a fresh
 * composer. The constructor that was used fixes type, and invoke casts source and target back to
 * the classes that constructor put there. Whatever the type, the changed mask is passed on with
 * bit 0 set through M.d_2.W.
 */
package app.renmeza;

import app.fuel.FuelOpenView;
import app.fuel.FuelSectionKt;
import app.fuel.FuelTruckViewModel;

import app.operator2.CycleHeaderInfo;

import modifier.UiModifier;

import app.operator.ui.OperatorScreens;

import app.helpers.AppHelpers;

import kotlin.jvm.functions.Function0;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    public final int type;
    /**
     * source and target are declared Object because each constructor stores different classes in
     * them; they must agree with type, or the casts in invoke throw ClassCastException.
     */
    public final Object source;
    public final boolean collapsed;
    public final Object target;
    public final boolean active;
    public final int changed;

    /**
     * Type 1 keeps the open fueling in source and the fuel view model in target.
     */
    public ContentComposable(FuelOpenView fuelOpenView, boolean collapsed, FuelTruckViewModel fuelTruckViewModel, boolean active, int changed) {
        this.type = 1;
        this.source = fuelOpenView;
        this.collapsed = collapsed;
        this.target = fuelTruckViewModel;
        this.active = active;
        this.changed = changed;
    }

    /**
     * Type 2 stores the header info in target and, like type 0, the callback in source.
     */
    public ContentComposable(CycleHeaderInfo cycleHeaderInfo, boolean collapsed, boolean active, Function0 function0, int changed) {
        this.type = 2;
        this.target = cycleHeaderInfo;
        this.collapsed = collapsed;
        this.active = active;
        this.source = function0;
        this.changed = changed;
    }

    /**
     * Type 0 (OperatorScreens.ToggleSwitch) keeps the callback in source and the modifier in target.
     */
    public ContentComposable(boolean collapsed, Function0 function0, UiModifier modifier, boolean active, int changed) {
        this.type = 0;
        this.collapsed = collapsed;
        this.source = function0;
        this.target = modifier;
        this.active = active;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes the second argument only; only the first argument, the composer, is
        // used.
        switch (this.type) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                OperatorScreens.ToggleSwitch(this.collapsed, (Function0) this.source, (UiModifier) this.target, this.active, composer, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                FuelSectionKt.FuelOpenDetails((FuelOpenView) this.source, this.collapsed, (FuelTruckViewModel) this.target, this.active, composer2, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
            // The default branch serves type 2. The type field is final and set only by the three
            // constructors, to 0, 1 or 2, so no other value reaches this switch.
            default:
                M.p_2 composer3 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                // Only this branch passes composer.real rather than the composer itself.
                AppHelpers.OperatorHomeHeader((CycleHeaderInfo) this.target, this.collapsed, this.active, (Function0) this.source, composer3.real, M.d_2.W(this.changed | 1));
                return h5.E_2.a;
        }
    }
}
