/*
 * Captures cycles, production, nullable boxed figures, a timer-alert flag, a modifier and one
 * change mask, and repeats the CursorColumnIndex.CycleStep call with the composer passed to k.
 */
package app.operator2;

import app.equipment.ShiftCycles;
import app.equipment.ShiftProduction;
import shift.CursorColumnIndex;

public final class CycleStepLambda implements u5.e_2 {
    public final ShiftCycles $cycles;
    public final ShiftProduction $production;
    public final Double $productionPctOrNull;
    public final Integer $totalTripsValue;
    public final boolean $showTimerAlert;
    public final Long $rangeStart;
    public final Long $rangeEnd;
    public final Integer $recentUncompletedCount;
    public final Y.o_2 $modifier;
    public final int $$changed;

    public CycleStepLambda(ShiftCycles shiftCycles, ShiftProduction shiftProduction, Double d, Integer num, boolean z, Long l, Long l2, Integer num2, Y.o_2 modifier, int i) {
        this.$cycles = shiftCycles;
        this.$production = shiftProduction;
        this.$productionPctOrNull = d;
        this.$totalTripsValue = num;
        this.$showTimerAlert = z;
        this.$rangeStart = l;
        this.$rangeEnd = l2;
        this.$recentUncompletedCount = num2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // There is a single mask here, with no default mask. It gets bit 0 forced on before
        // M.d_2.W, so 8 becomes 9.
        int iW = M.d_2.W(this.$$changed | 1);
        Integer recentUncompletedCount = this.$recentUncompletedCount;
        Y.o_2 modifier = this.$modifier;
        // Boxed Double, Integer and Long fields are passed unchanged, including nulls, in the same
        // order the constructor received them.
        CursorColumnIndex.CycleStep(this.$cycles, this.$production, this.$productionPctOrNull, this.$totalTripsValue, this.$showTimerAlert, this.$rangeStart, this.$rangeEnd, recentUncompletedCount, modifier, composer, iW);
        return h5.E_2.a;
    }
}
