/*
 * Resume record for SyncStateStore.isGpsPaused: q saves the value, sets the sign bit of state and
 * calls isGpsPaused with this object.
 */
package app.liveness;

public final class EquipmentContinuation extends n5.c_2 {
    public final SyncStateStore owner;
    public int state;
    public SyncStateStore peer;
    public Object value;

    public EquipmentContinuation(SyncStateStore store, n5.c_2 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return owner.isGpsPaused(this);
    }
}
