/*
 * Preferences edit for the delay setting. n copies the edit and holds the given builder. k runs q
 * on that copy at once. q either removes DELAY_MILLIS_KEY or stores delayMillis under it,
 * depending on the value's sign.
 */
package app.liveness;

public final class StoreDelayEdit extends n5.i_2 implements u5.e_2 {
    public final long delayMillis;
    public Object store;

    public StoreDelayEdit(long delayMillis, l5.d_2 continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object k(Object preferences, Object continuation) {
        StoreDelayEdit continuation2 = (StoreDelayEdit) n((x1.b_2) preferences, (l5.d_2) continuation);
        h5.E_2 unit = h5.E_2.a;
        continuation2.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        StoreDelayEdit edit = new StoreDelayEdit(this.delayMillis, continuation);
        edit.store = obj;
        return edit;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 preferencesBuilder = (x1.b_2) this.store;
        // A non-positive value clears the stored entry
        if (this.delayMillis <= 0) {
            preferencesBuilder.d(ConnectionManager.DELAY_MILLIS_KEY);
        } else {
            // Only values of 1 or more are written. For example, 1500 stores 1500L, while 0 or -5
            // take the removal branch above and leave no entry.
            preferencesBuilder.e(ConnectionManager.DELAY_MILLIS_KEY, new Long(this.delayMillis));
        }
        return h5.E_2.a;
    }
}
