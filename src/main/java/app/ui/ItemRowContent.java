/*
 * Renders one lazy-list row as a Function4 of item scope, index, composer and change flags. The
 * index picks the item, and kind selects how it is drawn and what a tap does.
 */
package app.ui;

import app.fuel.FuelChip;
import app.fuel.FuelTargetPickerState;
import app.fuel.FuelTruckViewModel;
import app.operator.ui.OperatorScreens;
import app.operator2.EquipmentPickerKt;
import app.operator2.LoaderCandidate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The item content of two lazy lists, by kind: 1 the fuel target picker's type chips (a chip per
 * type, picked when it is the list's type filter, a tap filters the list by it, as the "all" chip
 * of FuelBoxContent clears the filter), 2 the operator home's loader picker (a loader card per
 * candidate, a tap hands the candidate to the picker's callback).
 */
public final class ItemRowContent implements Function4 {
    public final List items;
    public final Object state;
    public final Object handler;
    public final int kind;

    public ItemRowContent(List items, Object state, Object handler, int kind) {
        this.items = items;
        this.state = state;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        M.p_2 composer = (M.p_2) composerArg;
        // The item is fetched before the kind check, so the list must hold the type that kind
        // expects or the cast below throws.
        Object item = this.items.get(((Number) index).intValue());
        if (this.kind == 1) {
            FuelChip chip = (FuelChip) item;
            FuelTruckViewModel viewModel = (FuelTruckViewModel) this.handler;
            // Calling equals on chip.id tolerates a null filter, which simply leaves every chip
            // unpicked.
            boolean picked = chip.id.equals(((FuelTargetPickerState) this.state).typeFilter);
            // A new tap lambda is built on each composition; it passes the chip's id to the view
            // model.
            Function0 onClick = () -> {
                viewModel.setStatusText(chip.id);
                return Unit.INSTANCE;
            };
            // The test tag is the prefix plus the id: id t1 gives fuel_target_chip_t1.
            OperatorScreens.TextChip(chip.label, picked, "fuel_target_chip_".concat(chip.id), onClick, composer, 0);
        } else {
            // Every kind other than 1 takes this loader branch.
            LoaderCandidate candidate = (LoaderCandidate) item;
            u5.c_2 onPick = (u5.c_2) this.handler;
            // The handler must be a one-argument callable; the tap passes it the candidate this
            // row was built for.
            u5.a_2 onClick = () -> onPick.invoke(candidate);
            // Loader cards are always drawn unselected and fill the row's width.
            EquipmentPickerKt.LoaderOption(candidate, false, onClick,
                    androidx.compose.foundation.layout.c_2.b(Y.l_2.a, 1.0f), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
