/*
 * Captures the arguments of a UiHelpersKt.DetailRow call so that k can replay it with the composer
 * it receives.
 */
package app.operator2;

import app.ui.UiHelpersKt;

public final class CycleActionInvoker implements u5.e_2 {
    public final String cycleId;
    public final int flags;
    public final String loaderTag;
    public final u5.a_2 onDone;
    public final String note;
    public final long timestamp;

    public CycleActionInvoker(long timestamp, String cycleId, String loaderTag, u5.a_2 onDone, String note, int flags) {
        this.timestamp = timestamp;
        this.cycleId = cycleId;
        this.loaderTag = loaderTag;
        this.onDone = onDone;
        this.note = note;
        this.flags = flags;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first argument of k supplies the composer. The stored flags, with bit 0 forced
        // on, go through M.d_2.W to form the changed value passed to DetailRow.
        int changed = M.d_2.W(this.flags | 1);
        UiHelpersKt.DetailRow(this.timestamp, this.cycleId, this.loaderTag, this.onDone, this.note, composer, changed);
        return h5.E_2.a;
    }
}
