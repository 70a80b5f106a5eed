/*
 * Holds the suspended state of OperatorShiftSession.checkPreconditions; resuming stores the
 * result, sets the sign bit of label and calls checkPreconditions again with itself.
 */
package app.operator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShiftSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OperatorShiftSession operatorShiftSession;

    public ShiftSessionContinuation(OperatorShiftSession operatorShiftSession, ContinuationImpl continuation) {
        super(continuation);
        this.operatorShiftSession = operatorShiftSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.operatorShiftSession.checkPreconditions(this);
    }
}
