/*
 * Resume record for SyncStateStore.clearBlockedUntil: q saves the value, sets the sign bit of
 * labelState and calls clearBlockedUntil with null and this, with sink and peer held across the
 * pause.
 */
package app.liveness;

public final class PairingContinuation extends n5.c_2 {
    public final SyncStateStore owner;
    public x1.e_2 sink;
    public int labelState;
    public SyncStateStore peer;
    public Object value;

    public PairingContinuation(SyncStateStore syncStateStore, n5.c_2 continuation) {
        super(continuation);
        this.owner = syncStateStore;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.labelState |= Integer.MIN_VALUE;
        return owner.clearBlockedUntil(null, this);
    }
}
