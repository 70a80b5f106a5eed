/*
 * Repeats a FleetUiSupport.TitledRow call whenever k receives a composer. The call uses the
 * captured icon, title, long tint, checked flag, toggle callback, subtitle and Y.o_2.
 */
package app.operator2;

import app.ui2.FleetUiSupport;

public final class TitledRowLambda implements u5.e_2 {
    public final int $$changed;
    public final boolean $checked;
    public final l0.f $leadingIcon;
    public final String $title;
    public final long $tint;
    public final u5.a_2 $onToggle;
    public final String $subtitle;
    public final Y.o_2 $modifier;

    public TitledRowLambda(l0.f icon, String str, long j, boolean z, u5.a_2 function0, String str2, Y.o_2 modifier, int i) {
        this.$leadingIcon = icon;
        this.$title = str;
        this.$tint = j;
        this.$checked = z;
        this.$onToggle = function0;
        this.$subtitle = str2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Arguments go in constructor order; only $$changed is adjusted, with bit 0 forced on
        // before M.d_2.W.
        FleetUiSupport.TitledRow(this.$leadingIcon, this.$title, this.$tint, this.$checked, this.$onToggle, this.$subtitle, this.$modifier, composer, M.d_2.W(this.$$changed | 1));
        return h5.E_2.a;
    }
}
