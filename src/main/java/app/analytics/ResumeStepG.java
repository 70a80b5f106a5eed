/*
 * Resumable frame for ResumeDispatcher.handle: proceed saves the result, sets the sign bit of
 * label while keeping its low bits, and calls handle with a null first argument and this frame.
 */
package app.analytics;

import continuation.Callback;
import coroutine.ContinuationFrame;
import app.network.ResumeDispatcher;

public final class ResumeStepG extends ContinuationFrame {

    public Object result;

    public int label;

    public final ResumeDispatcher dispatcher;

    public ResumeStepG(ResumeDispatcher resumeDispatcher, Callback completion) {
        super(completion);
        this.dispatcher = resumeDispatcher;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.handle(null, this);
    }
}
