package app.liveness;

import app.network.ResumeDispatcher;

public final class DispatchContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ResumeDispatcher dispatcher;

    public DispatchContinuation(ResumeDispatcher dispatcher, l5.d_2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    /**
     * Marks the resumption in label's sign bit and calls invokeSuspend again with this
     * continuation.
     */
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invokeSuspend(null, this);
    }
}
