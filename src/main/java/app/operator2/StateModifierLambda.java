/*
 * Holds a ShiftProduction and a Y.o_2 and passes them to CursorColumnIndex.StateModifier each time
 * k runs with a composer.
 */
package app.operator2;

import app.equipment.ShiftProduction;
import shift.CursorColumnIndex;

public final class StateModifierLambda implements u5.e_2 {
    public final int $$changed;
    public final Y.o_2 $message;
    public final ShiftProduction $value;
    public final int $variant;

    /**
     * i is stored as $$changed and i2 as $variant, the reverse of their declaration order.
     */
    public StateModifierLambda(ShiftProduction shiftProduction, Y.o_2 modifier, int i, int i2) {
        this.$variant = i2;
        this.$value = shiftProduction;
        this.$message = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int variant = this.$variant;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // Both cases call StateModifier identically, so $variant has no effect on the outcome.
        switch (variant) {
            case 0:
                CursorColumnIndex.StateModifier(this.$value, this.$message, composer, M.d_2.W(this.$$changed | 1));
                break;
            default:
                CursorColumnIndex.StateModifier(this.$value, this.$message, composer, M.d_2.W(this.$$changed | 1));
                break;
        }
        return h5.E_2.a;
    }
}
