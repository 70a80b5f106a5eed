/*
 * Suspension record for SyncStateStore.computeRejectTotals. It saves an object, a last status and
 * two streak counts between steps.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object saved;
    public Integer lastStatus;
    public int streakA;
    public int streakB;
    public Object result;
    public int state;
    public final SyncStateStore store;

    public StatusContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters computeRejectTotals with this continuation. Only the sign bit of state is set.
        return this.store.computeRejectTotals(this);
    }
}
