/*
 * Continuation used for a suspend call made through ResumeDispatcher. On each resumption it stores
 * the delivered value, sets the top bit of label, and calls loader.invokeSuspend again with null
 * and itself.
 */
package app.operator2;

import app.network.ResumeDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeDispatcher loader;

    public LoadContinuation2(ResumeDispatcher resumeDispatcher, Continuation continuation) {
        super(continuation);
        this.loader = resumeDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return loader.invokeSuspend(null, this);
    }
}
