/*
 * Reruns the MetricCard composable with a captured ShiftCycles state and modifier, as a Function2
 * whose first argument is the Composer. The stored changed flags get bit 1 set and pass through
 * M.d_2.W, and the result is the flag value MetricCard receives.
 */
package app.operator2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.equipment.ShiftCycles;
import app.util.compat.CursorColumnIndex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Modifier $modifier;
    public final ShiftCycles $state;

    public RecomposeLambda(ShiftCycles shiftCycles, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.$state = shiftCycles;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.variant;
        int i2 = this.$$changed;
        Modifier modifier = this.$modifier;
        int iUpdateChangedFlags = M.d_2.W(i2 | 1);
        // Both branches make the identical MetricCard call, so the variant does not change what is
        // drawn.
        switch (i) {
            case 0:
                CursorColumnIndex.MetricCard(this.$state, modifier, composer, iUpdateChangedFlags);
                break;
            default:
                CursorColumnIndex.MetricCard(this.$state, modifier, composer, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
