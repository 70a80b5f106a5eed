/*
 * Keeps every argument of one ShiftCodeRecords.ActionListItem call so that the call can be made
 * again with whatever composer invoke receives. The second invoke argument is only checked, not
 * used; the stored change flags are passed instead.
 */
package app.operator2;

import app.liveness.ShiftCodeRecords;

public final class UnpairScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final long $color;
    public final int $$changed;
    public final Y.o_2 $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final l0.f $textStyle;
    public final String $title;
    public final boolean $enabled;
    public final boolean $visible;
    public final String $subtitle;

    public UnpairScreenWrapper(String title, l0.f textStyle, long color, boolean enabled, boolean visible, kotlin.jvm.functions.Function0 onClick, String subtitle, Y.o_2 modifier, int changed) {
        this.$title = title;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before M.d_2.W, so bit 0 is set even when changed was
        // 0; for a changed value of 6, the value passed is 7.
        ShiftCodeRecords.ActionListItem(this.$title, this.$textStyle, this.$color, this.$enabled, this.$visible, this.$onClick, this.$subtitle, this.$modifier, (M.p_2) obj, M.d_2.W(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
