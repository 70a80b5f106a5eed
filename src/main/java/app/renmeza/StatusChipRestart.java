/*
 * Captures every argument of the base chip StatusChips.a, including the three packed color longs
 * and the optional text width, and replays that call on recomposition.
 */
package app.renmeza;

import functions.Callback2;
import lang.UnitResult;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;
import units.DpBox;
import vector.VectorIcon;

/** Re-runs {@link StatusChips#a} when its restart scope recomposes. */
public final class StatusChipRestart implements Callback2 {
    public final VectorIcon icon;
    public final String text;
    public final long contentColor;
    public final long backgroundColor;
    public final long borderColor;
    public final UiModifier modifier;
    /**
     * May be null. StatusChips.a stores its resolved width here, and it sets that width to null
     * when defaults bit 0x40 is on. StatusChips.d always sends that bit.
     */
    public final DpBox textWidth;
    public final int changed;
    public final int defaults;

    public StatusChipRestart(VectorIcon icon, String text, long contentColor, long backgroundColor, long borderColor, UiModifier modifier, DpBox textWidth, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.modifier = modifier;
        this.textWidth = textWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The saved mask gets bit 0 so the replay is forced, while defaults goes back as given. A
        // null width together with bit 0x40 therefore still means no width on the replay.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        DpBox textWidth = this.textWidth;
        StatusChips.a(this.icon, this.text, this.contentColor, this.backgroundColor, this.borderColor, this.modifier, textWidth, composer, updatedFlags, this.defaults);
        return UnitResult.INSTANCE;
    }
}
