/*
 * Captures the arguments of a UiHelpersKt.InfoCard call, including a Y.o_2 picker, and replays
 * that call when k receives a composer.
 */
package app.operator2;

import app.ui.UiHelpersKt;

public final class PickerActionInvoker implements u5.e_2 {
    public final String cycleId;
    public final int flags;
    public final boolean noPosition;
    public final u5.a_2 onDone;
    public final Y.o_2 picker;
    public final String note;
    public final long timestamp;

    public PickerActionInvoker(long timestamp, String cycleId, boolean noPosition, u5.a_2 onDone, String note, Y.o_2 picker, int flags) {
        this.timestamp = timestamp;
        this.cycleId = cycleId;
        this.noPosition = noPosition;
        this.onDone = onDone;
        this.note = note;
        this.picker = picker;
        this.flags = flags;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with bit 0 forced on, go through M.d_2.W to give the changed value.
        // Only getClass is called on k's Integer argument.
        int changed = M.d_2.W(this.flags | 1);
        UiHelpersKt.InfoCard(this.timestamp, this.cycleId, this.noPosition, this.onDone, this.note, this.picker, composer, changed);
        return h5.E_2.a;
    }
}
