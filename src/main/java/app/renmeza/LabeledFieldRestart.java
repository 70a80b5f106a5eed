/*
 * Keeps the arguments of one labeled field call and hands them back to FieldRows.labeledField on
 * recomposition. The only change is that the changed mask gets its force bit.
 */
package app.renmeza;

import fields.FieldRows;
import functions.Callback2;
import lang.UnitResult;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;

/** Re-runs {@link FieldRows#labeledField} when its restart scope recomposes. */
public final class LabeledFieldRestart implements Callback2 {
    public final String label;
    public final String value;
    public final UiModifier modifier;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through with no update and no force bit, so the replay sees the same
     * default-parameter mask as the original call.
     */
    public final int defaults;

    public LabeledFieldRestart(String label, String value, UiModifier modifier, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        FieldRows.labeledField(this.label, this.value, this.modifier, this.enabled, composer, updatedFlags, this.defaults);
        return UnitResult.INSTANCE;
    }
}
