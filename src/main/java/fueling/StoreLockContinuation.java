/*
 * Holds the suspended state of FuelingRecorder.runExclusive. L$1 keeps a Mutex across the
 * suspension, and resuming stores the result, sets label's sign bit and re-enters runExclusive
 * with itself.
 */
package fueling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.Mutex;

public final class StoreLockContinuation extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final FuelingRecorder this$0;

    public StoreLockContinuation(final FuelingRecorder fuelingRecorder, final Continuation continuation) {
        super(continuation);
        this.this$0 = fuelingRecorder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runExclusive(null, this);
    }
}
