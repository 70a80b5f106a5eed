/*
 * Captures the arguments of six different row or chip composables that each take one boolean, and
 * replays the matching call when the restart scope re-runs. Arguments sit in untyped slots and are
 * cast back in invoke. The slots a constructor fills with firstArg, secondArg and lastArg must
 * therefore match the casts and argument order of that kind's case. The callback's own changed
 * argument is ignored and the saved mask is reused.
 */
package app.renmeza;

import catalog.CatalogItem;
import functions.Callback0;
import functions.Callback2;
import lang.UnitResult;
import panels.PanelEntry;
import panels.PanelRows;
import records.Option;
import records.RecordEntry;
import records.RecordState;
import recordui.RecordRows;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;
import vector.VectorIcon;
import widgets.ControlRows;

/** Re-runs one of several composables taking a boolean flag when its restart scope recomposes; {@code kind} picks which. */
public final class FlagRowRestart implements Callback2 {
    /**
     * Selects the replayed call: 0 is the status chip, 1 the record row, 2 the switch row, 3 the
     * option row and 4 the item row. Any other value, negatives included, falls through to the
     * panel row.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object lastArg;
    public final int changed;

    /**
     * StatusChips.c uses this constructor with kind 0, where lastArg must hold the chip's modifier
     * for case 0's cast.
     */
    public FlagRowRestart(Object firstArg, Object secondArg, boolean flag, UiModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.lastArg = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                // Every case passes the stored mask with bit 0 set, which Compose reads as a
                // forced recomposition, so the group is not skipped on the replay.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                boolean flag = this.flag;
                UiModifier modifier = (UiModifier) this.lastArg;
                StatusChips.c((VectorIcon) this.firstArg, (String) this.secondArg, flag, modifier, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                boolean flag = this.flag;
                UiModifier modifier = (UiModifier) this.lastArg;
                RecordRows.recordRow((RecordEntry) this.firstArg, (RecordState) this.secondArg, flag, modifier, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Title sits in secondArg and subtitle in firstArg, so passing secondArg first
                // restores switchRow's order. For example, title "Sound" and subtitle "On" reach
                // switchRow as ("Sound", flag, "On", onClick).
                ControlRows.switchRow((String) this.secondArg, this.flag, (String) this.firstArg, (Callback0) this.lastArg, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Option option = (Option) this.firstArg;
                String text = (String) this.secondArg;
                Callback0 onClick = (Callback0) this.lastArg;
                ControlRows.optionRow(option, this.flag, text, onClick, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                CatalogItem item = (CatalogItem) this.firstArg;
                Callback0 onClick = (Callback0) this.secondArg;
                UiModifier modifier = (UiModifier) this.lastArg;
                ControlRows.itemRow(item, this.flag, onClick, modifier, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Callback0 onClick = (Callback0) this.secondArg;
                UiModifier modifier = (UiModifier) this.lastArg;
                PanelRows.panelRow((PanelEntry) this.firstArg, this.flag, onClick, modifier, composer, updatedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * General form that takes the flag as its second argument. The caller must give a kind whose
     * case casts firstArg, secondArg and lastArg to the types actually stored, or invoke fails
     * with ClassCastException.
     */
    public FlagRowRestart(Object firstArg, boolean flag, Object secondArg, Object lastArg, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Fixes kind 2 and stores title in secondArg and subtitle in firstArg, the reverse of their
     * parameter order, matching the order case 2 reads them.
     */
    public FlagRowRestart(String title, boolean flag, String subtitle, Callback0 onClick, int changed) {
        this.kind = 2;
        this.secondArg = title;
        this.flag = flag;
        this.firstArg = subtitle;
        this.lastArg = onClick;
        this.changed = changed;
    }
}
