/*
 * Saves the title, modifier, icon and both masks from a section header call, and gives them back
 * to Headers.sectionHeader when the restart scope re-runs.
 */
package app.renmeza;

import functions.Callback2;
import headers.Headers;
import lang.UnitResult;
import runtime.ComposeUtils;
import runtime.ComposerHandle;
import ui.UiModifier;
import vector.VectorIcon;

/** Re-runs {@link Headers#sectionHeader} when its restart scope recomposes. */
public final class SectionHeaderRestart implements Callback2 {
    public final String title;
    public final UiModifier modifier;
    public final VectorIcon icon;
    public final int changed;
    /**
     * Forwarded unchanged. Only the changed mask is updated and given its force bit before the
     * replay.
     */
    public final int defaults;

    public SectionHeaderRestart(String title, UiModifier modifier, VectorIcon icon, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // changedArg is ignored. The mask captured at the original call decides which parameters
        // the replay compares.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        VectorIcon icon = this.icon;
        Headers.sectionHeader(this.title, this.modifier, icon, composer, updatedFlags, this.defaults);
        return UnitResult.INSTANCE;
    }
}
