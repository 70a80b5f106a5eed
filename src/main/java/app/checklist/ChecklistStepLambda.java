/*
 * Keeps a checklist step's state and change flags, so ChecklistStep can be called again for that
 * scope. k casts its first argument to M.p_2, ignores the second, and replays the step with bit 0
 * of the flags set.
 */
package app.checklist;

import h5.E_2;

/**
 * Restart block of ChecklistScreens.ChecklistStep: replays the step with the captured state. Both of
 * the step's exits (no current item, and the drawn step) register it, $kind telling them apart.
 */
public final class ChecklistStepLambda implements u5.e_2 {
    public final int $kind;
    public final int $$changed;
    public final ChecklistUiState $state;

    public ChecklistStepLambda(ChecklistUiState state, int changed, int kind) {
        this.$state = state;
        this.$$changed = changed;
        this.$kind = kind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ChecklistScreens.ChecklistStep(this.$state, composer, M.d_2.W(this.$$changed | 1));
        return E_2.a;
    }
}
