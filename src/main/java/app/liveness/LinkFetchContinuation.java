/*
 * Resume record for SyncStateStore.consumeRetryFlag: q saves the value, sets the sign bit of state
 * and calls consumeRetryFlag with this object.
 */
package app.liveness;

public final class LinkFetchContinuation extends n5.c_2 {
    public final SyncStateStore owner;
    public int state;
    public SyncStateStore peer;
    public Object value;

    public LinkFetchContinuation(SyncStateStore store, n5.c_2 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.consumeRetryFlag(this);
    }
}
