/*
 * Continuation for OperatorHomeViewModel.refreshFromShift that holds a view model slot, a snapshot
 * reference slot, the resume result and the label between suspensions.
 */
package app.operator2;

import app.operator2.model.SnapshotRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorContinuation extends ContinuationImpl {
    public OperatorHomeViewModel L$0;
    public SnapshotRef L$1;
    public Object result;
    public int label;
    public final OperatorHomeViewModel this$0;

    public MonitorContinuation(OperatorHomeViewModel operatorHomeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = operatorHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume stores the result, sets the sign bit of label and calls the static
        // refreshFromShift again with a null second argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return OperatorHomeViewModel.refreshFromShift(this.this$0, null, this);
    }
}
