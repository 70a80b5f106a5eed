/*
 * One restart class is shared by four card composables. The constructor stores selected, three
 * untyped slots, the original flags and a kind, and invoke casts the slots back to what the chosen
 * composable takes. A kind that does not match its slot types is only caught, as
 * ClassCastException, when invoke runs.
 */
package app.renmeza;

import app.equipment.CycleRoute;
import app.fuel.FuelTargetOption;
import app.operator2.EquipmentPickerKt;
import app.operator2.LoaderCandidate;
import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the screens' selectable cards, picked by {@code kind}: 0 re-runs the text chip
 * (label, selected, content description, click), 3 the fuel target's equipment card (option, selected,
 * test tag, click), 4 the route option (route, selected, click, modifier), 5 the loader picker's option
 * (candidate, selected, click, modifier); changed | 1 forces the re-run.
 */
@SuppressWarnings("rawtypes")
public final class TopBarMultiLambda implements Function2 {
    public final Object first;
    public final boolean selected;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    /**
     * Fixes kind 0, so instances built through this constructor always re-run the text chip.
     */
    public TopBarMultiLambda(String label, boolean selected, String contentDescription, Function0 onClick, int changed) {
        this(label, selected, contentDescription, onClick, changed, 0);
    }

    /**
     * Slots are positional and their meaning changes with kind; for example, third is a click
     * callback for kinds 4 and 5 but a string for kinds 0 and 3.
     */
    public TopBarMultiLambda(Object first, boolean selected, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.selected = selected;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before M.d_2.W, so 8 becomes 9. The flags come from the
        // stored changed, not from changedArg.
        int flags = M.d_2.W(this.changed | 1);
        // This cast runs for every kind. Kind 5 also passes the composer on as M.p_2, so it needs
        // a composer that is a runtime.UiComposer as well.
        runtime.UiComposer uiComposer = (runtime.UiComposer) composer;
        switch (this.kind) {
            case 3:
                OperatorScreens.EquipmentCard((FuelTargetOption) this.first, this.selected, (String) this.third, (Function0) this.fourth, uiComposer, flags);
                break;
            case 4:
                OperatorScreens.RouteOption((CycleRoute) this.first, this.selected, (Function0) this.third, (modifier.UiModifier) this.fourth, uiComposer, flags);
                break;
            case 5:
                EquipmentPickerKt.LoaderOption((LoaderCandidate) this.first, this.selected, (u5.a_2) this.third, (Y.o_2) this.fourth, (M.p_2) composer, flags);
                break;
            // Any kind other than 3, 4 or 5, not only 0, falls back to the text chip.
            default:
                OperatorScreens.TextChip((String) this.first, this.selected, (String) this.third, (Function0) this.fourth, uiComposer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
