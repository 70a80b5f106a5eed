/*
 * Reports one Boolean to the callback based on the state given at construction, then returns
 * h5.E_2.a; the state is read only when a() runs.
 */
package E4;

import app.renmeza.BankRevealState;

/**
 * Tells the RenmeZa bank's host what the bank could show (kind 7): the callback gets true when the
 * space left no room for the bank or its trigger (BankRevealState.NONE), so the host offers the
 * routes elsewhere, and false when the bank or its trigger is drawn.
 */
public final class ReportAction implements u5.a_2 {
    public final u5.c_2 callback;
    public final int kind;
    public final Object state;

    public ReportAction(u5.c_2 callback, int kind, Object state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // The test compares identity with the enum constant, so a null state or any other
        // BankRevealState reports false.
        this.callback.m(Boolean.valueOf(this.state == BankRevealState.NONE));
        return h5.E_2.a;
    }
}
