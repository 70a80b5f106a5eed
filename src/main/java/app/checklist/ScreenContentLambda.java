package app.checklist;

import h5.E_2;

/**
 * Restart block for a composable: replays the call with the captured state and lambda. $kind picks
 * the target, 0 for ChecklistScreen and anything else for ChecklistFooter.
 */
public final class ScreenContentLambda implements u5.e_2 {
    public final int $kind;
    public final int $$changed;
    public final ChecklistUiState $state;
    public final u5.a_2 $onLogout;

    public ScreenContentLambda(ChecklistUiState checklistUiState, u5.a_2 function0, int i10, int i11) {
        this.$kind = i11;
        this.$state = checklistUiState;
        this.$onLogout = function0;
        this.$$changed = i10;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int i10 = this.$kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i10) {
            case 0:
                // Setting bit 0 marks the replayed call as forced, so it recomposes even if the
                // inputs look unchanged.
                int updateChangedFlags = M.d_2.W(this.$$changed | 1);
                ChecklistScreens.ChecklistScreen(this.$state, this.$onLogout, composer, updateChangedFlags);
                return E_2.a;
            default:
                int updateChangedFlags2 = M.d_2.W(this.$$changed | 1);
                ChecklistScreen.ChecklistFooter(this.$state, this.$onLogout, composer, updateChangedFlags2);
                return E_2.a;
        }
    }
}
