/*
 * Keeps everything renderTitle needs so it can be called again, and passes all of it back on each
 * invocation.
 */
package app.renmeza;

import app.ui.util.AppUtils;

/**
 * Restart block of the title chip: re-runs it with the text, modifier and icon it captured;
 * changed | 1 forces the re-run and the defaults mask goes through as it was.
 */
public final class LabelLambda implements u5.e_2 {
    public final String text;
    public final Y.o_2 modifier;
    public final l0.f icon;
    public final int changed;
    public final int defaults;

    public LabelLambda(String text, Y.o_2 modifier, l0.f icon, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        AppUtils.renderTitle(this.text, this.modifier, this.icon, (M.p_2) composerArg, M.d_2.W(this.changed | 1), this.defaults);
        return h5.E_2.a;
    }
}
