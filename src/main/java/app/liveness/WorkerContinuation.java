/*
 * Suspension record for SyncWorker.doWork. It saves an owner, a lock object and a start time
 * across a suspension.
 */
package app.liveness;

import io.fenrotec.cab.sync.SyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public Object owner;
    public Object lock;
    public long startTime;
    public Object result;
    public int state;
    public final SyncWorker worker;

    public WorkerContinuation(SyncWorker syncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters doWork with this continuation. Setting the sign bit leaves the other bits of
        // state unchanged.
        return this.worker.doWork(this);
    }
}
