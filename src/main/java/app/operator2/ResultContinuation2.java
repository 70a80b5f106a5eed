/*
 * Continuation for OperatorSubmitRouter.resolveVerdict. Each resumption records the delivered
 * value, sets the top bit of label, and calls resolveVerdict again with two null arguments and
 * this object.
 */
package app.operator2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorSubmitRouter owner;

    public ResultContinuation2(OperatorSubmitRouter operatorSubmitRouter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = operatorSubmitRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.resolveVerdict(null, null, this);
    }
}
