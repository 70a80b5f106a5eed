/*
 * Preferences edit that writes a count and a millisecond value in one pass. n makes a copy holding
 * the given builder in store. k builds that copy and runs its q at once. q then puts intValue
 * under COUNT_KEY and longValue under COUNT_MILLIS_KEY.
 */
package app.liveness;

public final class StoreCountEdit extends n5.i_2 implements u5.e_2 {
    public final int intValue;
    public final long longValue;
    public Object store;

    public StoreCountEdit(int i, long j, l5.d_2 continuation) {
        super(2, continuation);
        this.intValue = i;
        this.longValue = j;
    }

    @Override
    public final Object k(Object preferences, Object continuation) {
        StoreCountEdit continuation2 = (StoreCountEdit) n((x1.b_2) preferences, (l5.d_2) continuation);
        h5.E_2 unit = h5.E_2.a;
        continuation2.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // The builder goes only onto the new copy, so the instance that created it keeps store
        // unset and can produce further edits.
        StoreCountEdit edit = new StoreCountEdit(this.intValue, this.longValue, continuation);
        edit.store = obj;
        return edit;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 preferencesBuilder = (x1.b_2) this.store;
        // Both keys are written on the same builder within one q call. For example, (3, 60000)
        // stores 3 and 60000L.
        preferencesBuilder.e(ConnectionManager.COUNT_KEY, new Integer(this.intValue));
        preferencesBuilder.e(ConnectionManager.COUNT_MILLIS_KEY, new Long(this.longValue));
        return h5.E_2.a;
    }
}
