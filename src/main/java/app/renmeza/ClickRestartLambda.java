/*
 * Re-runs one of two composables with the click handler captured when the restart block was made,
 * plus the modifier for the settings button.
 */
package app.renmeza;

import app.operator2.EquipmentPickerKt;
import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of two clickable rows, picked by {@code kind}: 1 re-runs the loader picker's "not
 * listed" row (its click), 2 the settings (gear) button (click, modifier); changed | 1 forces the re-run.
 */
@SuppressWarnings("rawtypes")
public final class ClickRestartLambda implements Function2 {
    public final Function0 onClick;
    public final modifier.UiModifier modifier;
    public final int changed;
    public final int kind;

    public ClickRestartLambda(Function0 onClick, modifier.UiModifier modifier, int changed, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Kind 1 never reads modifier, so this constructor leaves it null.
     */
    public ClickRestartLambda(int changed, int kind, Function0 onClick) {
        this(onClick, null, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = M.d_2.W(this.changed | 1);
        // Any kind other than 1 takes the settings button branch.
        if (this.kind == 1) {
            EquipmentPickerKt.LoaderPickerNotListed(this.onClick, (M.p_2) composer, flags);
        } else {
            OperatorScreens.SettingsButton(this.onClick, this.modifier, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
