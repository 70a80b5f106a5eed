/*
 * Suspension record for SyncStateStore.checkLastSyncUnset, which keeps a store reference and the
 * resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
    public SyncStateStore store;
    public Object result;
    public int state;
    public final SyncStateStore outer;

    public DrainContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.outer = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkLastSyncUnset with this continuation after marking the sign bit of state.
        return this.outer.checkLastSyncUnset(this);
    }
}
