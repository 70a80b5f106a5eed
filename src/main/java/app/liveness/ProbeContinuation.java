/*
 * Suspension record for LivenessTicker.findCachedBeat. It saves a timestamp across a suspension,
 * along with the resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int state;
    public final LivenessTicker ticker;

    public ProbeContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.ticker = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters findCachedBeat with a null key and this continuation. Only the sign bit of
        // state is changed.
        return this.ticker.findCachedBeat((String) null, this);
    }
}
