/*
 * Stores seventeen constructor arguments for one FleetUiSupport.CycleCard call and repeats that
 * call, with the composer handed to k, each time k runs; the result is always h5.E_2.a.
 */
package app.operator2;

import app.ui2.FleetUiSupport;

public final class CycleCardLambda implements u5.e_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $animated;
    public final String $custom;
    public final String $destination;
    public final boolean $enabled;
    public final u5.a_2 $material;
    public final Y.o_2 $onCode;
    public final boolean $outlined;
    public final long $palette;
    public final boolean $partialClassification;
    public final u5.a_2 $productionTons;
    public final String $reason;
    public final int $route;
    public final int $count;
    public final boolean $timerAlertPrimed;
    public final boolean $uncompletedRequestActive;

    /**
     * Parameters follow the order CycleCard expects, not the field order: function0 goes to
     * $material, function02 to $productionTons, modifier to $onCode, and the trailing i3 and i4 to
     * $$changed and $$default.
     */
    public CycleCardLambda(long j, String str, String str2, int i, boolean z, int i2, boolean z2, String str3, boolean z3, boolean z4, boolean z5, boolean z6, u5.a_2 function0, u5.a_2 function02, Y.o_2 modifier, int i3, int i4) {
        this.$palette = j;
        this.$destination = str;
        this.$reason = str2;
        this.$route = i;
        this.$enabled = z;
        this.$count = i2;
        this.$partialClassification = z2;
        this.$custom = str3;
        this.$outlined = z3;
        this.$uncompletedRequestActive = z4;
        this.$timerAlertPrimed = z5;
        this.$animated = z6;
        this.$material = function0;
        this.$productionTons = function02;
        this.$onCode = modifier;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // obj must be an M.p_2. obj2 is cast to Integer only to check its type, so a non-Integer
        // throws ClassCastException and null throws NullPointerException.
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets bit 0 forced on (4 becomes 5) before M.d_2.W; $$default is passed
        // untouched as the last argument.
        int iW = M.d_2.W(this.$$changed | 1);
        int iW2 = this.$$default;
        String str = this.$destination;
        u5.a_2 function0 = this.$productionTons;
        Y.o_2 modifier = this.$onCode;
        FleetUiSupport.CycleCard(this.$palette, str, this.$reason, this.$route, this.$enabled, this.$count, this.$partialClassification, this.$custom, this.$outlined, this.$uncompletedRequestActive, this.$timerAlertPrimed, this.$animated, this.$material, function0, modifier, composer, iW, iW2);
        return h5.E_2.a;
    }
}
