package n5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name; the lambdas
 * implement create as n and invokeSuspend as q.
 */
public abstract class i_2 extends SuspendLambda implements l5.d_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create */
    public l5.d_2 n(Object value, l5.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend */
    public abstract Object q(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(value, l5.d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
