/*
 * A resume frame for SessionEffectDispatcher.onSessionState. It keeps the dispatcher in L$0,
 * records the resumed result, sets label's sign bit, and re-enters onSessionState with this frame
 * so work continues at the saved label.
 */
package app.liveness;

import app.operator.SessionEffectDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [SessionEffectDispatcher.onSessionState].
 */
public final class StoreContinuation extends ContinuationImpl {
    public SessionEffectDispatcher L$0;
    public Object result;
    public int label;
    public final /* synthetic */ SessionEffectDispatcher this$0;

    public StoreContinuation(SessionEffectDispatcher sessionEffectDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionEffectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSessionState(null, this);
    }
}
