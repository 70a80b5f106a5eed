/*
 * A resume frame for deleteDelivered. It saves the resumed result, flags the label as resumed, and
 * re-enters deleteDelivered with itself.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [OutboxRepository.deleteDelivered].
 */
public final class OutboxContinuation extends ContinuationImpl {
    public OutboxRepository L$0;
    public Object result;
    public int label;
    public final /* synthetic */ OutboxRepository this$0;

    public OutboxContinuation(OutboxRepository outboxRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outboxRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame so the call continues from the saved label and L$0.
        return this.this$0.deleteDelivered(null, this);
    }
}
