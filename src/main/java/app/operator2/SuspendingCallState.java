/*
 * Holds the progress of a suspending call on a FlowGateOperator: q stores its argument in result,
 * sets the top bit of label and calls the receiver's f again with null and this object.
 */
package app.operator2;

import app.network.FlowGateOperator;

public final class SuspendingCallState extends n5.c_2 {
    public Object result;
    public int label;
    public J5.h_2 nextStep;
    public final FlowGateOperator receiver;

    public SuspendingCallState(FlowGateOperator flowGateOperator, l5.d_2 continuation) {
        super(continuation);
        this.receiver = flowGateOperator;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return receiver.f(null, this);
    }
}
