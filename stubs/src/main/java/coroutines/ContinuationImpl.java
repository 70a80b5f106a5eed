package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under a readable name (the checklist effects'
 * dialect); the effects write create over {@link async.Continuation} and invokeSuspend by its real name.
 * Library code (LaunchedEffect's launch) starts them through the real create, handed on here.
 */
public abstract class ContinuationImpl extends SuspendLambda implements async.Continuation {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create */
    public async.Continuation create(Object value, async.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, async.Continuation.of(completion));
    }
}
