/*
 * Restart callback that redraws one text button by calling AppUtils.renderTextButton again with
 * the tag, click handler, label, modifier, enabled and selected states, weight and defaults it
 * captured.
 */
package app.fuel;

import app.ui.util.AppUtils;

public final class FuelDialogContent implements u5.e_2 {
    public final String tag;
    public final u5.a_2 onClick;
    public final String label;
    public final Y.o_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final float weight;
    public final int changed;
    public final int defaults;

    public FuelDialogContent(String tag, u5.a_2 onClick, String label, Y.o_2 modifier, boolean enabled, boolean selected, float weight, int changed, int defaults) {
        this.tag = tag;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured changed flags before M.d_2.W turns them into the flags for
        // the repeat call; defaults passes through as captured.
        int updatedFlags = M.d_2.W(this.changed | 1);
        String str = this.label;
        float weight = this.weight;
        int defaults = this.defaults;
        AppUtils.renderTextButton(this.tag, this.onClick, str, this.modifier, this.enabled, this.selected, weight, composer, updatedFlags, defaults);
        return h5.E_2.a;
    }
}
