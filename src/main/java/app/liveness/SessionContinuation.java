/*
 * Resume record for CatalogSync.syncRoster: q keeps the result, sets the sign bit of state and
 * calls syncRoster with null and this.
 */
package app.liveness;

public final class SessionContinuation extends n5.c_2 {
    public final CatalogSync owner;
    public Object result;
    public int state;

    public SessionContinuation(CatalogSync catalogSync, n5.c_2 continuation) {
        super(continuation);
        this.owner = catalogSync;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.syncRoster(null, this);
    }
}
