/*
 * Resume frame for ResumeDispatcher.invokeSuspend, carrying its label and the last resumed result.
 */
package app.navigation;

import app.network.ResumeDispatcher;

import app.continuations.ContinuationFrame;

import app.coroutines.Continuation;

public final class RouteContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final ResumeDispatcher this$0;

    public RouteContinuation(ResumeDispatcher resumeDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label, which by Kotlin's coroutine convention
        // marks a resumed frame, then re-enters the dispatcher with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
