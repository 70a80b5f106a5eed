/*
 * Holds the suspended state of SessionEffectDispatcher.onSessionState: the saved dispatcher, the
 * resume result and the label. On resume it stores the result, sets the sign bit of label and
 * calls onSessionState again with a null first argument and itself.
 */
package app.operator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public SessionEffectDispatcher savedDispatcher;
    public Object result;
    public int label;
    public final SessionEffectDispatcher launcher;

    public LaunchContinuation(SessionEffectDispatcher sessionEffectDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.launcher = sessionEffectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.onSessionState(null, this);
    }
}
