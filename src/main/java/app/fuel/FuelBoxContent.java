/*
 * Renders one of four composable bodies chosen by kind, casting data to the state type that body
 * needs. Kinds 0 and 1 read the box's maximum width and pick a mode by comparing it against sums
 * of FuelDimens widths. They then emit a row whose children move between columns with that mode.
 * Kind 2 draws a single filter chip, and the default draws a fuel bank with the modifier it
 * receives. Callbacks handed to children are built from viewModel and cached in the composer, so
 * recompositions reuse them unless viewModel changes.
 */
package app.fuel;

import app.ui2.FuelAdjustmentForm;
import app.operator.ui.OperatorScreens;
import device.StateComponents;
import app.ui.UiHelpersKt;

/**
 * Composable body whose layout is picked by kind: 0 is the adjustment keypad screen, 1 the
 * conclude form, 2 the "all" filter chip, and any other kind a fuel bank with a caller-supplied
 * modifier.
 */
public final class FuelBoxContent implements u5.f {
    /**
     * data is cast on every call, never at construction: to FuelAdjustmentState for kind 0,
     * FuelTargetSubmission for 1, FuelTargetPickerState for 2 and FuelLayerState otherwise. A
     * mismatched pair throws ClassCastException only when the body renders.
     */
    public final Object data;
    public final int kind;
    public final FuelTruckViewModel viewModel;

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        M.W_2 emptyMarker = M.l_2.a;
        FuelTruckViewModel fuelTruckViewModel = this.viewModel;
        kotlin.Unit unit = h5.E_2.a;
        Object data = this.data;
        // obj is the receiver, obj2 the composer and obj3 the changed flags. The receiver is the
        // constraints scope for kinds 0 and 1, a lazy item scope for kind 2, and the bank modifier
        // for the default.
        switch (this.kind) {
            case 0:
                w.r_2 scope = (w.r_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                v5.p_2.f("$this$BoxWithConstraints", scope);
                // When the caller left the scope bits (mask 6) unset, dirty gains 4 or 2 depending
                // on composer.f(scope). For example, changed 16 becomes 20 or 18.
                int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
                // Only dirty with bits 2 and 16 set and bits 1 and 4 clear (dirty & 19 == 18),
                // together with composer.x(), takes the L() branch. With dirty 20 the body always
                // runs.
                if ((dirty & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // Pick where the confirm section goes from the available width.
                    float maxWidth = scope.a();
                    float gutter = FuelDimens.gutter;
                    float panelWidth = FuelDimens.panelWidth;
                    float fullWidth = FuelDimens.summaryWidth + gutter + FuelDimens.keypadWidth + gutter + panelWidth;
                    // FULL needs room for summary, keypad and panel plus two gutters;
                    // CONFIRM_UNDER_KEYPAD needs keypad, panel and one gutter; anything narrower
                    // is FOOTER. With, say, gutter 16, summaryWidth 280, keypadWidth 360 and
                    // panelWidth 300, the thresholds are 972 and 676, so a width of 800 gives
                    // CONFIRM_UNDER_KEYPAD.
                    ConfirmMode confirmMode = Float.compare(maxWidth, fullWidth) >= 0 ? ConfirmMode.FULL : Float.compare(maxWidth, FuelDimens.keypadWidth + gutter + panelWidth) >= 0 ? ConfirmMode.CONFIRM_UNDER_KEYPAD : ConfirmMode.FOOTER;
                    Y.l_2 companion = Y.l_2.a;
                    Y.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    w.a_2 arrangement = w.i_2.a;
                    // The outer row is spaced by sectionSpacing and holds two children: the
                    // weighted left column and the keypad column.
                    w.I_2 rowPolicy = w.H_2.a(w.i_2.g(c5.Dimens.sectionSpacing), Y.b_2.p, composer, 0);
                    int hash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.o_2 rowModifier = Y.a_2.d(composer, fillElement);
                    x0.g_2.f_2.getClass();
                    x0.k_2 factory = x0.f.b;
                    // This sequence repeats for each of the three layout nodes here. It calls U(),
                    // then branches on composer.O between l(factory) and d0(), then applies
                    // setMeasurePolicy, setLocals, setHash and setModifier in that order. setHash
                    // runs only when composer.O is true or the stored G() value differs from the
                    // current hash.
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    x0.e_2 setMeasurePolicy = x0.f.e;
                    M.d_2.T(composer, rowPolicy, setMeasurePolicy);
                    x0.e_2 setLocals = x0.f.d;
                    M.d_2.T(composer, locals, setLocals);
                    x0.e_2 setHash = x0.f.f;
                    if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(hash))) {
                        Z1.p_2.v(hash, composer, hash, setHash);
                    }
                    x0.e_2 setModifier = x0.f.c;
                    M.d_2.T(composer, rowModifier, setModifier);
                    Y.o_2 weightedModifier = w.J_2.b(1.0f).j(androidx.compose.foundation.layout.c_2.b);
                    w.u columnPolicy = w.s_2.a(w.i_2.g(c5.Dimens.spacingMedium), Y.b_2.s, composer, 0);
                    int hash2 = composer.P;
                    M.n0_2 locals2 = composer.m();
                    Y.o_2 columnModifier = Y.a_2.d(composer, weightedModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, columnPolicy, setMeasurePolicy);
                    M.d_2.T(composer, locals2, setLocals);
                    if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(hash2))) {
                        Z1.p_2.v(hash2, composer, hash2, setHash);
                    }
                    M.d_2.T(composer, columnModifier, setModifier);
                    // The panel is the only child of the left column that every mode shows, and it
                    // always comes first.
                    FuelAdjustmentForm.FuelAdjustmentPanel((FuelAdjustmentState) data, fuelTruckViewModel, k5.b_2.l(w.v_2.b(companion), k5.b_2.k(composer)), composer, 0);
                    // Each optional child sits between its own keyed Q call and a matching
                    // p(false). Keep these pairs balanced when moving a child between columns.
                    composer.Q(1926889042);
                    // The summary goes under the panel in CONFIRM_UNDER_KEYPAD and FOOTER. In FULL
                    // the check at the top of the keypad column draws it instead, so each mode
                    // renders it exactly once.
                    if (confirmMode != ConfirmMode.FULL) {
                        FuelAdjustmentForm.FuelAdjustmentSummary((FuelAdjustmentState) data, composer, 0);
                    }
                    composer.p(false);
                    composer.Q(1926891943);
                    // Confirm joins the left column only in FOOTER; the other two modes place it
                    // below the pin pad.
                    if (confirmMode == ConfirmMode.FOOTER) {
                        FuelAdjustmentForm.FuelAdjustmentConfirm((FuelAdjustmentState) data, fuelTruckViewModel, composer, 0);
                    }
                    composer.p(false);
                    // This p(true) matches the left column's node; the keypad column then opens
                    // with the same node sequence.
                    composer.p(true);
                    Y.o_2 keypadColumn = androidx.compose.foundation.layout.c_2.j(companion, 360).j(androidx.compose.foundation.layout.c_2.b);
                    w.u columnPolicy2 = w.s_2.a(w.i_2.g(c5.Dimens.spacingMedium), Y.b_2.s, composer, 0);
                    int hash3 = composer.P;
                    M.n0_2 locals3 = composer.m();
                    Y.o_2 columnModifier2 = Y.a_2.d(composer, keypadColumn);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    M.d_2.T(composer, columnPolicy2, setMeasurePolicy);
                    M.d_2.T(composer, locals3, setLocals);
                    if (composer.O || !v5.p_2.a(composer.G(), Integer.valueOf(hash3))) {
                        Z1.p_2.v(hash3, composer, hash3, setHash);
                    }
                    M.d_2.T(composer, columnModifier2, setModifier);
                    composer.Q(1926902386);
                    if (confirmMode == ConfirmMode.FULL) {
                        FuelAdjustmentForm.FuelAdjustmentSummary((FuelAdjustmentState) data, composer, 0);
                    }
                    composer.p(false);
                    composer.Q(1926906564);
                    // Each pad callback is rebuilt only when h reports a viewModel change or the
                    // slot still holds emptyMarker, and it is then stored through a0. Otherwise
                    // the instance cached on an earlier pass is reused.
                    boolean viewModelChanged = composer.h(fuelTruckViewModel);
                    Object cached = composer.G();
                    if (viewModelChanged || cached == emptyMarker) {
                        // Digit presses go to FuelInputHandler kind 0, which unboxes the character
                        // and calls viewModel.inputDigit.
                        cached = new FuelInputHandler(fuelTruckViewModel, 0);
                        composer.a0(cached);
                    }
                    u5.c_2 onDigit = (u5.c_2) cached;
                    composer.p(false);
                    composer.Q(1926908582);
                    boolean viewModelChanged2 = composer.h(fuelTruckViewModel);
                    Object cached2 = composer.G();
                    if (viewModelChanged2 || cached2 == emptyMarker) {
                        // Delete and confirm both use FuelTargetViewModelAction on the same
                        // viewModel, with codes 13 and 14.
                        cached2 = new FuelTargetViewModelAction(fuelTruckViewModel, 13);
                        composer.a0(cached2);
                    }
                    u5.a_2 onDelete = (u5.a_2) cached2;
                    composer.p(false);
                    composer.Q(1926910596);
                    boolean viewModelChanged3 = composer.h(fuelTruckViewModel);
                    Object cached3 = composer.G();
                    if (viewModelChanged3 || cached3 == emptyMarker) {
                        cached3 = new FuelTargetViewModelAction(fuelTruckViewModel, 14);
                        composer.a0(cached3);
                    }
                    u5.a_2 onConfirm = (u5.a_2) cached3;
                    composer.p(false);
                    UiHelpersKt.PinPad(onDigit, onDelete, null, false, onConfirm, FuelLabels.adjustmentLabels, composer, 196608, 12);
                    composer.Q(1926914503);
                    // This is the complement of the FOOTER check in the left column: FULL and
                    // CONFIRM_UNDER_KEYPAD show confirm under the pad, so exactly one confirm
                    // appears in every mode.
                    if (confirmMode != ConfirmMode.FOOTER) {
                        FuelAdjustmentForm.FuelAdjustmentConfirm((FuelAdjustmentState) data, fuelTruckViewModel, composer, 0);
                    }
                    composer.p(false);
                    // These two p(true) calls match the keypad column and then the outer row,
                    // balancing the three nodes opened in this branch.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            case 1:
                w.r_2 scope2 = (w.r_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                v5.p_2.f("$this$BoxWithConstraints", scope2);
                int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer2.f(scope2) ? 4 : 2) : changed2;
                if ((dirty2 & 19) == 18 && composer2.x()) {
                    composer2.L();
                } else {
                    float maxWidth2 = scope2.a();
                    // STACKED needs keypadWidth plus two panel-and-gutter widths, and SIDE_BY_SIDE
                    // needs one of each. With gutter 16, panelWidth 300 and keypadWidth 360, the
                    // thresholds are 992 and 676, so a width of 700 gives SIDE_BY_SIDE and 600
                    // gives FOOTER.
                    LayoutMode layoutMode = Float.compare(maxWidth2, 2 * (FuelDimens.gutter + FuelDimens.panelWidth) + FuelDimens.keypadWidth) >= 0 ? LayoutMode.STACKED : Float.compare(maxWidth2, FuelDimens.keypadWidth + FuelDimens.gutter + FuelDimens.panelWidth) >= 0 ? LayoutMode.SIDE_BY_SIDE : LayoutMode.FOOTER;
                    Y.o_2 fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    w.a_2 arrangement2 = w.i_2.a;
                    w.I_2 rowPolicy2 = w.H_2.a(w.i_2.g(c5.Dimens.sectionSpacing), Y.b_2.p, composer2, 0);
                    int hash4 = composer2.P;
                    M.n0_2 locals4 = composer2.m();
                    Y.o_2 rowModifier2 = Y.a_2.d(composer2, fillElement2);
                    x0.g_2.f_2.getClass();
                    x0.k_2 factory2 = x0.f.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.d0();
                    }
                    M.d_2.T(composer2, rowPolicy2, x0.f.e);
                    M.d_2.T(composer2, locals4, x0.f.d);
                    x0.e_2 setHash2 = x0.f.f;
                    if (composer2.O || !v5.p_2.a(composer2.G(), Integer.valueOf(hash4))) {
                        Z1.p_2.v(hash4, composer2, hash4, setHash2);
                    }
                    M.d_2.T(composer2, rowModifier2, x0.f.c);
                    // DeviceStatusRow only learns whether the mode is FOOTER, as a boolean, while
                    // DeviceStatusBody receives the full mode.
                    boolean isFooter = layoutMode == LayoutMode.FOOTER;
                    Y.o_2 weightedModifier2 = w.J_2.b(1.0f).j(androidx.compose.foundation.layout.c_2.b);
                    FuelTargetSubmission deviceIdProvider = (FuelTargetSubmission) data;
                    FuelTruckViewModel fuelTruckViewModel2 = this.viewModel;
                    // Both children share the same submission and viewModel and sit in the one row
                    // opened above, which the following p(true) matches.
                    StateComponents.DeviceStatusRow(deviceIdProvider, fuelTruckViewModel2, isFooter, weightedModifier2, composer2, 0);
                    StateComponents.DeviceStatusBody(deviceIdProvider, fuelTruckViewModel2, layoutMode, androidx.compose.foundation.layout.c_2.b, composer2, 3072);
                    composer2.p(true);
                }
                return unit;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                M.p_2 composer3 = (M.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                v5.p_2.f("$this$item", itemScope);
                // The skip mask here is 17, not 19: bit 16 must be set and bit 1 clear, and
                // composer.x() must hold. Changed 16 qualifies; 17 does not.
                if ((changed3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    String label = p0.c_2.a0(2131820733, composer3);
                    // The all chip shows as selected exactly when the picker state has no type
                    // filter.
                    boolean z = ((FuelTargetPickerState) data).typeFilter == null;
                    composer3.Q(1535571710);
                    boolean viewModelChanged4 = composer3.h(fuelTruckViewModel);
                    Object cached4 = composer3.G();
                    if (viewModelChanged4 || cached4 == emptyMarker) {
                        // FuelTargetActions kind 0 is the chip's click handler, cached under the
                        // same viewModel rule as the pad callbacks.
                        cached4 = new FuelTargetActions(fuelTruckViewModel, 0);
                        composer3.a0(cached4);
                    }
                    u5.a_2 onClick = (u5.a_2) cached4;
                    composer3.p(false);
                    OperatorScreens.TextChip(label, z, "fuel_target_chip_all", onClick, composer3, 384);
                }
                return unit;
            default:
                Y.o_2 modifier = (Y.o_2) obj;
                M.p_2 composer4 = (M.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                v5.p_2.f("bankModifier", modifier);
                // This applies the same flag rule as the scope branches, but to the bank modifier.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.f(modifier) ? 4 : 2;
                }
                if ((changed4 & 19) == 18 && composer4.x()) {
                    composer4.L();
                } else {
                    // The modifier's flag bits (mask 14) shift up six places to bits 7 to 9,
                    // matching modifier's third position in the FuelBank call. For example, 4
                    // becomes 256 and 2 becomes 128.
                    FuelSectionKt.FuelBank((FuelLayerState) data, fuelTruckViewModel, modifier, composer4, (changed4 << 6) & 896);
                }
                return unit;
        }
    }

    /**
     * Argument order differs from field order: obj becomes data and i becomes kind.
     */
    public FuelBoxContent(Object obj, FuelTruckViewModel fuelTruckViewModel, int i) {
        this.kind = i;
        this.data = obj;
        this.viewModel = fuelTruckViewModel;
    }
}
