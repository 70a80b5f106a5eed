/*
 * Captures the arguments for one of four screen composables and, when invoked with a composer and
 * an int, calls that composable again with them. SearchScreen is used for variant 0,
 * OperatorPickerSheet for 1, MaintenanceScreen for 2, and HourMeterScreen for 3 or any other
 * value. The generic fields are reused across constructors with different types, so each
 * constructor's assignments must match the casts in its invoke branch. Every branch passes changed
 * with bit 0 set through updateChangedFlags and only unboxes the second invoke argument.
 */
package app.equipment2;

import app.operator2.CodePickerState;
import app.operator2.HourMeterState;
import app.operator2.MaintenanceDialogState;

import core.CoroutineUnit;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.operator.ui.OperatorScreens;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import app.ui.UiHelpersKt;

import shift.ShiftCodeRecords;

import androidx.compose.ui.Modifier;

public final class EquipmentScreenLambda implements Function2 {
    public final int variant;
    public final Object state;
    /**
     * Typed as the common Function supertype because it holds a Function1 in variants 0, 1 and 3
     * and a Function0 in variant 2.
     */
    public final Function callback;
    public final Object secondArg;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object thirdArg;
    public final int changed;

    /**
     * Variant 0: callback and secondArg are one-argument callbacks, firstAction and secondAction
     * are no-argument actions, and thirdArg is the Modifier.
     */
    public EquipmentScreenLambda(EquipmentSelectUiState state, Function1 callback, Function1 secondArg, Function0 firstAction, Function0 secondAction, Modifier thirdArg, int changed) {
        this.variant = 0;
        this.state = state;
        this.callback = callback;
        this.secondArg = secondArg;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    /**
     * Variant 1 holds the arguments for OperatorPickerSheet.
     */
    public EquipmentScreenLambda(CodePickerState state, Function1 callback, Function0 firstAction, Function1 secondArg, Function0 secondAction, Function0 thirdArg, int changed) {
        // thirdArg holds a Function0 here and is cast back to one for OperatorPickerSheet, where
        // it follows secondAction.
        this.variant = 1;
        this.state = state;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondArg = secondArg;
        this.secondAction = secondAction;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    /**
     * Variant 3: secondArg and thirdArg are the two strings, passed to HourMeterScreen in that
     * order after the state.
     */
    public EquipmentScreenLambda(HourMeterState state, String secondArg, String thirdArg, Function1 callback, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 3;
        this.state = state;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * Variant 2 stores five no-argument actions. MaintenanceScreen receives them as firstAction,
     * secondAction, callback, secondArg, thirdArg, which differs from this constructor's parameter
     * order.
     */
    public EquipmentScreenLambda(MaintenanceDialogState state, Function0 firstAction, Function0 secondAction, Function0 callback, Function0 secondArg, Function0 thirdArg, int changed) {
        this.variant = 2;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 3 has no case label; it and any unexpected value reach the HourMeterScreen
        // branch.
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The same flag handling repeats in each branch: bit 0 is set on changed before
                // updateChangedFlags.
                int updatedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function0 secondAction = this.secondAction;
                Modifier modifier = (Modifier) this.thirdArg;
                UiHelpersKt.SearchScreen((EquipmentSelectUiState) this.state, (Function1) this.callback, (Function1) this.secondArg, this.firstAction, secondAction, modifier, composer, updatedFlags);
                return CoroutineUnit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                OperatorScreens.OperatorPickerSheet((CodePickerState) this.state, (Function1) this.callback, this.firstAction, (Function1) this.secondArg, this.secondAction, (Function0) this.thirdArg, composer2, updatedFlags2);
                return CoroutineUnit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                OperatorScreens.MaintenanceScreen((MaintenanceDialogState) this.state, this.firstAction, this.secondAction, (Function0) this.callback, (Function0) this.secondArg, (Function0) this.thirdArg, composer3, updatedFlags3);
                return CoroutineUnit.INSTANCE;
            default:
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags4 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                ShiftCodeRecords.HourMeterScreen((HourMeterState) this.state, (String) this.secondArg, (String) this.thirdArg, (Function1) this.callback, this.firstAction, this.secondAction, composer4, updatedFlags4);
                return CoroutineUnit.INSTANCE;
        }
    }
}
