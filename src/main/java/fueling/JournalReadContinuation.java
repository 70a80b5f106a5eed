/*
 * Holds the suspended state of FuelingRecorder.findOpenCode. On resumption it stores the result,
 * sets the sign bit of label and calls findOpenCode again with itself, so that method continues
 * from its saved state.
 */
package fueling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JournalReadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final FuelingRecorder this$0;

    public JournalReadContinuation(final FuelingRecorder fuelingRecorder, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fuelingRecorder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findOpenCode(this);
    }
}
