/*
 * Preferences edit that stores one millisecond value under MILLIS_KEY. n copies the edit with the
 * given builder in store, k runs q on that copy at once, and q writes the value.
 */
package app.liveness;

public final class StoreMillisEdit extends n5.i_2 implements u5.e_2 {
    public Object store;

    public final long millis;

    public StoreMillisEdit(long j, l5.d_2 continuation) {
        super(2, continuation);
        this.millis = j;
    }

    @Override
    public final Object k(Object preferences, Object continuation) {
        StoreMillisEdit continuation2 = (StoreMillisEdit) n((x1.b_2) preferences, (l5.d_2) continuation);
        h5.E_2 unit = h5.E_2.a;
        continuation2.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        StoreMillisEdit edit = new StoreMillisEdit(this.millis, continuation);
        edit.store = obj;
        return edit;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        ((x1.b_2) this.store).e(ConnectionManager.MILLIS_KEY, new Long(this.millis));
        return h5.E_2.a;
    }
}
