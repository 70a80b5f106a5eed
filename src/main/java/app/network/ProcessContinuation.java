/*
 * Holds state for GpsDrain.processBatches between suspensions. When the coroutine resumes,
 * invokeSuspend stores the incoming result and calls processBatches again with this object as its
 * continuation.
 */
package app.network;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import n5.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public GpsDrain pending;
    public List records;
    public Set handledIds;
    public Iterator iterator;
    public BatchEntry entry;
    public int offset;
    public int count;
    public boolean force;
    public boolean retry;
    public long startedAt;
    public Object result;
    public int label;
    /**
     * Fixed at construction; each resumption calls back into this same instance.
     */
    public final GpsDrain repository;

    public ProcessContinuation(GpsDrain gpsDrain, ContinuationImpl continuation) {
        super(continuation);
        this.repository = gpsDrain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Only this object carries state into the call, since every other argument is null, false
        // or zero.
        return this.repository.processBatches(null, null, false, false, 0, 0L, this);
    }
}
