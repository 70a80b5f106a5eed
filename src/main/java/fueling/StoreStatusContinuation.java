/*
 * Holds the suspended state of the static FuelingRecorder.replayFueling, keeping the recorder, an
 * OpenFueling, a string and a boolean across a suspension. Resumption records the result, sets
 * label's sign bit and calls replayFueling with itself.
 */
package fueling;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreStatusContinuation extends ContinuationImpl {
    public FuelingRecorder L$0;
    public OpenFueling L$1;
    public String L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FuelingRecorder this$0;

    public StoreStatusContinuation(final FuelingRecorder fuelingRecorder, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fuelingRecorder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FuelingRecorder.replayFueling(this.this$0, null, false, this);
    }
}
