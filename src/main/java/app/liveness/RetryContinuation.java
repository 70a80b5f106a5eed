/*
 * A resume frame for enqueue. It keeps the repository, two strings and a long across the
 * suspension, records the result, and re-enters enqueue with itself.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [OutboxRepository.enqueue].
 */
public final class RetryContinuation extends ContinuationImpl {
    public OutboxRepository L$0;
    public String L$1;
    public String L$2;
    /**
     * The one saved long argument, kept with L$1 and L$2 so the resumed call can read them from
     * this frame.
     */
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ OutboxRepository this$0;

    public RetryContinuation(OutboxRepository outboxRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outboxRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueue(null, null, 0L, this);
    }
}
