/*
 * Captures the arguments of a CursorColumnIndex.CycleProgress call and repeats that call with the
 * composer handed to k. These are a summary, cycles, production, several nullable boxed values, a
 * modifier, a callback and two bit masks.
 */
package app.operator2;

import app.equipment.ShiftCycles;
import app.equipment.ShiftProduction;
import shift.CursorColumnIndex;
import summary.ShiftSummary;

public final class CycleProgressLambda implements u5.e_2 {
    public final int $$changed;
    public final int $$default;
    public final ShiftSummary $summary;
    public final ShiftCycles $cycles;
    public final ShiftProduction $production;
    public final Double $productionPctOrNull;
    public final Integer $totalTripsValue;
    public final boolean $showTimerAlert;
    public final Long $rangeStart;
    public final Long $rangeEnd;
    public final Integer $recentUncompletedCount;
    public final Y.o_2 $modifier;
    public final u5.a_2 $onAction;

    /**
     * Parameters follow the callee's order with the two masks last: i becomes $$changed and i2
     * becomes $$default.
     */
    public CycleProgressLambda(ShiftSummary shiftSummary, ShiftCycles shiftCycles, ShiftProduction shiftProduction, Double d, Integer num, boolean z, Long l, Long l2, Integer num2, Y.o_2 modifier, u5.a_2 function0, int i, int i2) {
        this.$summary = shiftSummary;
        this.$cycles = shiftCycles;
        this.$production = shiftProduction;
        this.$productionPctOrNull = d;
        this.$totalTripsValue = num;
        this.$showTimerAlert = z;
        this.$rangeStart = l;
        this.$rangeEnd = l2;
        this.$recentUncompletedCount = num2;
        this.$modifier = modifier;
        this.$onAction = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // $$changed gets bit 0 set before M.d_2.W (2 becomes 3). $$default also goes through
        // M.d_2.W, but without the OR, unlike CycleCardLambda, which passes its default mask raw.
        int iW = M.d_2.W(this.$$changed | 1);
        int iW2 = M.d_2.W(this.$$default);
        Y.o_2 modifier = this.$modifier;
        u5.a_2 function0 = this.$onAction;
        // The Double, Integer and Long values are forwarded as they are, so nulls reach
        // CycleProgress without substitution.
        CursorColumnIndex.CycleProgress(this.$summary, this.$cycles, this.$production, this.$productionPctOrNull, this.$totalTripsValue, this.$showTimerAlert, this.$rangeStart, this.$rangeEnd, this.$recentUncompletedCount, modifier, function0, composer, iW, iW2);
        return h5.E_2.a;
    }
}
