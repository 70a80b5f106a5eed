/*
 * Holds the suspended state of FuelingRecorder.appendJournalEntry. Resumption stores the result in
 * L$0, sets label's sign bit and re-enters appendJournalEntry with a null argument and itself.
 */
package fueling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JournalWriteContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FuelingRecorder this$0;

    public JournalWriteContinuation(final FuelingRecorder fuelingRecorder, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fuelingRecorder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.appendJournalEntry(null, this);
    }
}
