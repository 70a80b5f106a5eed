/*
 * Suspension record for LongKeyMapper.map that keeps the resumed result and a state word.
 */
package app.liveness;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LongKeyMapper mapper;

    public PageFetchContinuation(LongKeyMapper longKeyMapper, Continuation continuation) {
        super(continuation);
        this.mapper = longKeyMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls map(null, this), with only the sign bit of state newly set.
        return this.mapper.map(null, this);
    }
}
