/*
 * Resume record for CatalogSync.syncWifiNetworks: q keeps the value, sets the sign bit of state
 * and calls syncWifiNetworks with this.
 */
package app.liveness;

public final class SessionResumeContinuation extends n5.c_2 {
    public final CatalogSync owner;
    public Object value;
    public int state;

    public SessionResumeContinuation(CatalogSync catalogSync, n5.c_2 continuation) {
        super(continuation);
        this.owner = catalogSync;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.syncWifiNetworks(this);
    }
}
