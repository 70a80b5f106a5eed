/*
 * Continuation that resumes RefreshLoop.executeRefresh and keeps only the resumed result and the
 * label.
 */
package app.operator2;

import app.operator2.refresh.RefreshLoop;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RefreshLoop this$0;

    public RefreshContinuation(RefreshLoop refreshLoop, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = refreshLoop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming sets the sign bit of label and re-enters executeRefresh with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeRefresh(null, this);
    }
}
