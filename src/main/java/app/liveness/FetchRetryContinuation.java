/*
 * Suspension record for LongKeyMapper.map. Its state word is named label here, and it keeps the
 * resumed result.
 */
package app.liveness;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LongKeyMapper mapper;

    public FetchRetryContinuation(LongKeyMapper longKeyMapper, Continuation continuation) {
        super(continuation);
        this.mapper = longKeyMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters map with null and this continuation, after setting only the sign bit of label.
        return this.mapper.map(null, this);
    }
}
