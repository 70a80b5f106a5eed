/*
 * Suspension record for SyncStateStore.shouldSkipGpsDrain that holds a store reference and the
 * resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCheckContinuation extends ContinuationImpl {
    public SyncStateStore store;
    public Object result;
    public int state;
    public final SyncStateStore outer;

    public SyncCheckContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.outer = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls shouldSkipGpsDrain(this), after setting only the sign bit of state.
        return this.outer.shouldSkipGpsDrain(this);
    }
}
