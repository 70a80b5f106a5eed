/*
 * Resume record for SyncStateStore.isOutboxPaused: q keeps the delivered value, sets the sign bit
 * of state while leaving its lower bits, and calls isOutboxPaused with this.
 */
package app.liveness;

public final class RefreshContinuation extends n5.c_2 {
    public final SyncStateStore owner;
    public SyncStateStore peer;          
    public Object value;         
    public int state;                    

    public RefreshContinuation(SyncStateStore syncStateStore, n5.c_2 continuation) {
        super(continuation);
        this.owner = syncStateStore;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.isOutboxPaused(this);
    }
}
