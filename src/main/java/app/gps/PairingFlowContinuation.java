/*
 * Captures a suspended ResumeDispatcher emit so it can be continued; resuming stores the result in
 * input and calls emit again with this object.
 */
package app.gps;

import app.network.ResumeDispatcher;
import l5.Continuation;
import n5.ContinuationImpl;

/**
 * Suspension state for {@link ResumeDispatcher#emit}; resumes by calling back into the collector.
 */
public final class PairingFlowContinuation extends ContinuationImpl {
    public Object input;
    public int state;
    public final ResumeDispatcher collector;

    public PairingFlowContinuation(ResumeDispatcher collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resumed call, following the Kotlin coroutine state-machine
        // convention.
        state |= 0x80000000;
        return collector.emit(null, this);
    }
}
