/*
 * Replays one of two code-list composables with captured arguments: CodePickerGrid for variant 0
 * and CodeList for every other variant. Both take items, selected, onSelect, modifier, composer
 * and flags in the same order, so one set of fields serves both. Invoke receives the composer and
 * an int that is only unboxed, and changed is passed with bit 0 set through updateChangedFlags.
 */
package app.equipment2;

import common.CoroutineUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import app.ui.UiHelpersKt;

import shift.ShiftCodeRecords;

import uicore.Modifier;

public final class ListItemLambda implements Function2 {
    public final int variant;
    public final List items;
    public final String selected;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;

    /**
     * The variant comes last among the parameters, and any value other than 0 selects CodeList.
     */
    public ListItemLambda(List items, String selected, Function1 onSelect, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored changed value before updateChangedFlags computes the
                // flags for the replayed call.
                int updatedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function1 function1 = this.onSelect;
                Modifier modifier = this.modifier;
                UiHelpersKt.CodePickerGrid(this.items, this.selected, function1, modifier, composer, updatedFlags);
                return CoroutineUnit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The same flag computation as variant 0, applied before CodeList is called.
                int updatedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function1 function12 = this.onSelect;
                Modifier modifier2 = this.modifier;
                ShiftCodeRecords.CodeList(this.items, this.selected, function12, modifier2, composer2, updatedFlags2);
                return CoroutineUnit.INSTANCE;
        }
    }
}
