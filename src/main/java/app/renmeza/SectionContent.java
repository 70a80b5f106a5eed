package app.renmeza;

import Y.Modifier;

import app.ui.util.AppUtils;

import kotlin.jvm.functions.Function2;

/**
 * Stored arguments for redrawing the progress bar; changed | 1 forces the redraw rather than
 * letting it be skipped as unchanged.
 */
public final class SectionContent implements Function2 {
    public final int changed;
    public final Modifier contentVal;
    public final long contentColor;
    public final int titleRes;

    public SectionContent(int titleRes, long contentColor, Modifier modifier, int changed) {
        this.titleRes = titleRes;
        this.contentColor = contentColor;
        this.contentVal = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        AppUtils.renderProgressBar(this.titleRes, this.contentColor, (Y.o_2) this.contentVal, composer, M.d_2.W(this.changed | 1));
        return h5.E_2.a;
    }
}
