/*
 * Suspension record for SyncWorker.runTimedSync. It saves a worker, a start time, an elapsed value
 * and one further long between steps.
 */
package app.liveness;

import io.fenrotec.cab.sync.SyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerTimingContinuation extends ContinuationImpl {
    public SyncWorker worker;
    public long startTime;
    public long elapsed;
    public long other;
    public Object result;
    public int state;
    public final SyncWorker outer;

    public WorkerTimingContinuation(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls runTimedSync(0L, this), after ORing Integer.MIN_VALUE into state.
        return this.outer.runTimedSync(0L, this);
    }
}
