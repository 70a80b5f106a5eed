/*
 * Holds the suspended state of OperatorShiftSession.open: the saved session, two saved string
 * arguments, the resume result and the label. Resuming stores the result, sets the sign bit of
 * label and calls open again with null arguments and this continuation.
 */
package app.operator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperatorShiftContinuation extends ContinuationImpl {
    public OperatorShiftSession savedSession;
    public String firstArgument;
    public String secondArgument;
    public Object result;
    public int label;
    public final OperatorShiftSession operatorShiftSession;

    public OperatorShiftContinuation(OperatorShiftSession operatorShiftSession, ContinuationImpl continuation) {
        super(continuation);
        this.operatorShiftSession = operatorShiftSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.operatorShiftSession.open(null, null, this);
    }
}
