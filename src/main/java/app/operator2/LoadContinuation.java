/*
 * Continuation for OperatorHomeViewModel.switchFlow that keeps the label, the L$ slots and the
 * resumed result between suspensions.
 */
package app.operator2;

import app.operator2.model.SnapshotRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public OperatorHomeViewModel L$0;
    public SnapshotRef L$1;
    public CycleProgress L$2;
    public SnapshotRef L$3;
    public Object result;
    public int label;
    public final OperatorHomeViewModel this$0;

    public LoadContinuation(OperatorHomeViewModel operatorHomeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = operatorHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters switchFlow with a null
        // first argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.switchFlow(null, this);
    }
}
