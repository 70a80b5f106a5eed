/*
 * Keeps the arguments of one ChecklistContent call so that scope can be drawn again with the same
 * state, callbacks and modifier. k casts its first argument to M.p_2 and passes it on. Its second
 * argument is unboxed as an Integer, so any other type throws ClassCastException, and the value is
 * then ignored.
 */
package app.checklist;

import h5.E_2;

/**
 * Restart block of ChecklistScreenKt.ChecklistContent: replays the call with the captured state,
 * callbacks and modifier. $kind 0 is the only target.
 */
public final class ChecklistContentRestart implements u5.e_2 {
    public final ChecklistUiState $state;
    public final u5.c_2 $onAnswer;
    public final u5.a_2 $onReport;
    public final u5.a_2 $onLogout;
    public final Y.o_2 $modifier;
    /**
     * The flags of the original call, kept unchanged and passed back with bit 0 set on every
     * replay.
     */
    public final int $$changed;
    public final int $kind;

    public ChecklistContentRestart(ChecklistUiState state, u5.c_2 onAnswer, u5.a_2 onReport, u5.a_2 onLogout,
            Y.o_2 modifier, int changed, int kind) {
        this.$state = state;
        this.$onAnswer = onAnswer;
        this.$onReport = onReport;
        this.$onLogout = onLogout;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$kind = kind;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // The first argument must be the M.p_2 the replayed call draws into, or this cast throws
        // ClassCastException.
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 marks the replayed call as forced, so it recomposes even if the inputs look unchanged.
        ChecklistScreenKt.ChecklistContent(this.$state, this.$onAnswer, this.$onReport, this.$onLogout, this.$modifier,
                composer, M.d_2.W(this.$$changed | 1));
        return E_2.a;
    }
}
