/*
 * Holds a label, a value, a modifier and a changed mask, and replays either the info row or the
 * info column with them when the restart scope re-runs, choosing by kind.
 */
package app.renmeza;

import fields.FieldRows;
import functions.Callback2;
import lang.UnitResult;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;

/** Re-runs one of the info field composables when its restart scope recomposes; {@code kind} picks which. */
public final class InfoRestart implements Callback2 {
    /**
     * The caller supplies this: 0 replays infoRow, and every other value replays infoColumn.
     */
    public final int kind;
    public final String label;
    public final String value;
    public final UiModifier modifier;
    public final int changed;

    public InfoRestart(String label, String value, UiModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        switch (this.kind) {
            case 0:
                // Both branches reuse the saved mask with bit 0 set, so the replay is forced. The
                // incoming changedArg plays no part.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                UiModifier modifier = this.modifier;
                FieldRows.infoRow(this.label, this.value, modifier, composer, updatedFlags);
                return UnitResult.INSTANCE;
            default:
                int columnFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                UiModifier columnModifier = this.modifier;
                FieldRows.infoColumn(this.label, this.value, columnModifier, composer, columnFlags);
                return UnitResult.INSTANCE;
        }
    }
}
