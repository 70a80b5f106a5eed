/*
 * Repeats a FleetUiSupport.ToggleRow call with three captured flags and two u5.a_2 callbacks
 * whenever k gets a composer.
 */
package app.operator2;

import app.ui2.FleetUiSupport;

public final class ToggleRowLambda implements u5.e_2 {
    public final int $$changed;
    public final boolean $checked;
    public final u5.a_2 $leading;
    public final boolean $taskAssignmentLoaded;
    public final u5.a_2 $taskChecked;
    public final boolean $taskLoaded;

    /**
     * function0 is stored as $taskChecked and function02 as $leading; ToggleRow receives them in
     * that order after the three booleans.
     */
    public ToggleRowLambda(boolean z, boolean z2, boolean z3, u5.a_2 function0, u5.a_2 function02, int i) {
        this.$taskLoaded = z;
        this.$taskAssignmentLoaded = z2;
        this.$checked = z3;
        this.$taskChecked = function0;
        this.$leading = function02;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        FleetUiSupport.ToggleRow(this.$taskLoaded, this.$taskAssignmentLoaded, this.$checked, this.$taskChecked, this.$leading, composer, M.d_2.W(this.$$changed | 1));
        return h5.E_2.a;
    }
}
