/*
 * Re-runs one of the two splash composables with the stored flags and the composer it is handed.
 */
package marks;

import app.ui.util.AppUtils;

/**
 * Restart block of the splash's own composables: kind 3 re-runs the splash mark, kind 2 the splash
 * loader; changed | 1 forces the re-run.
 */
public final class MarkRestartLambda implements u5.e_2 {
    public final int changed;
    public final int kind;

    public MarkRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        // changedArg is unboxed but its value is not used; the flags come from the stored changed.
        M.p_2 composer = (M.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = M.d_2.W(this.changed | 1);
        // Every kind other than 3, not only 2, renders the loader.
        if (this.kind == 3) {
            AppUtils.renderSplashMark(flags, composer);
        } else {
            AppUtils.renderSplashLoader(flags, composer);
        }
        return h5.E_2.a;
    }
}
