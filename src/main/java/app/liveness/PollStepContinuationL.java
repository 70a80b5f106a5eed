/*
 * Continues a suspended ResumeDispatcher step. It stores the result it is resumed with, marks
 * label with its sign bit, and passes itself to invokeSuspend, which resumes at the saved label.
 */
package app.liveness;

import app.network.ResumeDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [ResumeDispatcher.invokeSuspend].
 */
public final class PollStepContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ResumeDispatcher this$0;

    public PollStepContinuationL(ResumeDispatcher resumeDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
