/*
 * A resume frame for consumeRotatePending. It records the resumed result, sets label's sign bit,
 * and calls consumeRotatePending again with this frame so it continues at the saved label.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [SyncStateStore.consumeRotatePending].
 */
public final class RouteContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final /* synthetic */ SyncStateStore this$0;

    public RouteContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.consumeRotatePending(false, this);
    }
}
