/*
 * Suspension record for LivenessTicker.handleUnauthorized that keeps a ticker reference and the
 * resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnauthorizedRetryContinuation extends ContinuationImpl {
    public LivenessTicker ticker;
    public Object result;
    public int state;
    public final LivenessTicker outer;

    public UnauthorizedRetryContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls handleUnauthorized with a null MineBeat, this continuation and false.
        // Only the sign bit of state is set.
        return this.outer.handleUnauthorized((MineBeat) null, this, false);
    }
}
