/*
 * Stores the arguments of one AppUtils.renderLabelValue call and replays that call on the composer
 * passed to invoke.
 */
package app.renmeza;

import Y.Modifier;

import app.ui.util.AppUtils;

import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier contentVal;
    public final String fontFamilyVal;
    public final long letterSpacingVal;
    public final String label;
    public final long labelColor;
    /**
     * maxLines is a boxed Integer, so it may hold null, and the stored value is passed on
     * unchanged.
     */
    public final Integer maxLinesVal;
    public final String style;
    public final String value;

    /**
     * The modifier goes into contentVal, and fontFamily, maxLines and letterSpacing go into fields
     * with a Val suffix; all other parameters keep their own names.
     */
    public LabelContent(String value, String label, Modifier modifier, String style, long labelColor, String fontFamily, Integer maxLines, long letterSpacing, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.contentVal = modifier;
        this.style = style;
        this.labelColor = labelColor;
        this.fontFamilyVal = fontFamily;
        this.maxLinesVal = maxLines;
        this.letterSpacingVal = letterSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // contentVal is cast to Y.o_2, so the stored modifier must be of that class, or the replay
        // throws ClassCastException. defaults passes through as is, while changed gets bit 0 set.
        AppUtils.renderLabelValue(this.value, this.label, (Y.o_2) this.contentVal, this.style, this.labelColor, this.fontFamilyVal, this.maxLinesVal, this.letterSpacingVal, composer, M.d_2.W(this.changed | 1), this.defaults);
        return h5.E_2.a;
    }
}
