/*
 * Dispatches one of eight composable screen calls from a single two-argument function object,
 * chosen by variant. Each constructor fixes variant and spreads its inputs across arg1–arg4 in the
 * order that k reads them back, so a constructor and its case must change together. k casts its
 * first argument to M.p_2, touches the second as an Integer, computes flags with
 * M.d_2.W(changedFlags | 1), calls the screen and returns h5.E_2.a.
 */
package app.renmeza;

import app.fuel.FuelLayerState;
import app.fuel.FuelTruckViewModel;

import app.operator2.UnpairDialogState;
import app.operator2.EquipmentPickerKt;
import app.operator2.LoaderPickerState;

import app.operator.ui.OperatorScreens;

import app.checklist.ChecklistScreenKt;
import app.checklist.ShiftChecklistViewModel;

import components.InfoTextKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import screens.FuelTruckScreenKt;

import text.StyledTextKt;

public final class RenmeZaLambda implements u5.e_2 {
    /**
     * Variants 0, 3, 4 and 6 come only from the general constructor, and any value outside 0–6
     * runs the default StyledText branch.
     */
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Kept as given; k ORs 1 into it before each call rather than changing it here.
     */
    public final int changedFlags;

    /**
     * Stores the four objects in order with no checks; if their types do not fit the chosen case,
     * k fails with a ClassCastException.
     */
    public RenmeZaLambda(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
        this.changedFlags = flags;
    }

    /**
     * Variant 7 stores text in arg2 and the style in arg1, matching the default case, which passes
     * arg2 first to StyledText.
     */
    public RenmeZaLambda(String text, G0.K_2 textStyle, Y.o_2 modifier, R0.i_2 textOptions, int flags) {
        this.variant = 7;
        this.arg2 = text;
        this.arg1 = textStyle;
        this.arg4 = modifier;
        this.arg3 = textOptions;
        this.changedFlags = flags;
    }

    /**
     * Variant 2 puts title in arg2 and value in arg1; case 2 passes arg2 then arg1, restoring the
     * title-then-value order.
     */
    public RenmeZaLambda(String title, String value, String caption, Y.o_2 modifier, int flags) {
        this.variant = 2;
        this.arg2 = title;
        this.arg1 = value;
        this.arg3 = caption;
        this.arg4 = modifier;
        this.changedFlags = flags;
    }

    /**
     * Variant 5 keeps onSelect in arg4 and onDismiss in arg3, matching the RoutePicker call below.
     */
    public RenmeZaLambda(List routes, String selectedRouteId, Function1 onSelect, Function0 onDismiss, int flags) {
        this.variant = 5;
        this.arg1 = routes;
        this.arg2 = selectedRouteId;
        this.arg4 = onSelect;
        this.arg3 = onDismiss;
        this.changedFlags = flags;
    }

    /**
     * Variant 1 rotates the actions into arg3, arg1 and arg2; case 1 reads them in that order, so
     * ChecklistScreen receives first, second and third as given.
     */
    public RenmeZaLambda(u5.a_2 onFirstAction, u5.a_2 onSecondAction, u5.a_2 onThirdAction, ShiftChecklistViewModel checklistState, int flags) {
        this.variant = 1;
        this.arg3 = onFirstAction;
        this.arg1 = onSecondAction;
        this.arg2 = onThirdAction;
        this.arg4 = checklistState;
        this.changedFlags = flags;
    }

    @Override
    public final Object k(Object object0, Object object1) {
        // Each case casts object1 to Integer, so a non-Integer value throws ClassCastException and
        // null throws NullPointerException before any screen is called.
        switch(this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).getClass();
                int flags = M.d_2.W(this.changedFlags | 1);
                Object routes = this.arg1;
                u5.a_2 onClick = (u5.a_2)this.arg3;
                Y.o_2 modifier = (Y.o_2)this.arg4;
                // arg1 is the route list, arg2 the selected id string, arg3 the click action and
                // arg4 the modifier, as stored by the general constructor.
                RenmeZaRenderer.renmeZaTrigger((List)routes, (String)this.arg2, onClick, modifier, composer, flags);
                return h5.E_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).getClass();
                int flags = M.d_2.W(this.changedFlags | 1);
                u5.a_2 onThirdAction = (u5.a_2)this.arg2;
                ShiftChecklistViewModel checklistState = (ShiftChecklistViewModel)this.arg4;
                ChecklistScreenKt.ChecklistScreen((u5.a_2)this.arg3, (u5.a_2)this.arg1, onThirdAction, checklistState, composer, flags);
                return h5.E_2.a;
            }
            case 2: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).getClass();
                int flags = M.d_2.W(this.changedFlags | 1);
                String caption = (String)this.arg3;
                Y.o_2 modifier = (Y.o_2)this.arg4;
                InfoTextKt.InfoText((String)this.arg2, (String)this.arg1, caption, modifier, composer, flags);
                return h5.E_2.a;
            }
            case 3: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).getClass();
                int flags = M.d_2.W(this.changedFlags | 1);
                FuelTruckViewModel actions = (FuelTruckViewModel)this.arg3;
                Y.o_2 modifier = (Y.o_2)this.arg4;
                // arg2 and arg3 are both cast to FuelTruckViewModel, so the general constructor
                // must receive one in each of those positions.
                FuelTruckScreenKt.FuelTruckScreen((FuelLayerState)this.arg1, (FuelTruckViewModel)this.arg2, actions, modifier, composer, flags);
                return h5.E_2.a;
            }
            case 4: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).intValue();
                int flags = M.d_2.W(this.changedFlags | 1);
                // All four slots are read in their constructor order, so the UnpairDialogState
                // must be the first constructor argument.
                OperatorScreens.UnpairDialog((UnpairDialogState)this.arg1, (Function1)this.arg2, (Function0)this.arg3, (Function0)this.arg4, composer, flags);
                return h5.E_2.a;
            }
            case 5: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).intValue();
                int flags = M.d_2.W(this.changedFlags | 1);
                OperatorScreens.RoutePicker((List)this.arg1, (String)this.arg2, (Function1)this.arg4, (Function0)this.arg3, composer, flags);
                return h5.E_2.a;
            }
            case 6: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).intValue();
                int flags = M.d_2.W(this.changedFlags | 1);
                EquipmentPickerKt.LoaderPickerDialog((LoaderPickerState)this.arg1, (u5.c_2)this.arg2, (u5.a_2)this.arg3, (u5.a_2)this.arg4, composer, flags);
                return h5.E_2.a;
            }
            // Reached for variant 7 and for any other value outside 0–6, which casts the slots as
            // a StyledText call.
            default: {
                M.p_2 composer = (M.p_2)object0;
                ((Integer)object1).getClass();
                int flags = M.d_2.W(this.changedFlags | 1);
                Y.o_2 modifier = (Y.o_2)this.arg4;
                R0.i_2 textOptions = (R0.i_2)this.arg3;
                StyledTextKt.StyledText((String)this.arg2, (G0.K_2)this.arg1, modifier, textOptions, composer, flags);
                return h5.E_2.a;
            }
        }
    }
}
