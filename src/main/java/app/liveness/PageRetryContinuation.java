/*
 * Suspension record for ModeKeyedValueMapper.emit that keeps the last resumed result and a state
 * word.
 */
package app.liveness;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ModeKeyedValueMapper mapper;

    public PageRetryContinuation(ModeKeyedValueMapper modeKeyedValueMapper, Continuation continuation) {
        super(continuation);
        this.mapper = modeKeyedValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls emit(null, this), after ORing Integer.MIN_VALUE into state.
        return this.mapper.emit(null, this);
    }
}
