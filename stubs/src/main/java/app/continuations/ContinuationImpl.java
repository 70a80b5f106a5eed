package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Adapter: kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion; invokeSuspend) under a readable name; it is the real SuspendLambda. */
public abstract class ContinuationImpl extends SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
