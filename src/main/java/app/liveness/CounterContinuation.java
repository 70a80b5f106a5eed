/*
 * Suspension record for LivenessTicker.fetchBeat that keeps the resumed result and a state word.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CounterContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LivenessTicker ticker;

    public CounterContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.ticker = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls fetchBeat again, passing 0L and this continuation. Only the sign bit
        // of state was set beforehand.
        return this.ticker.fetchBeat(0L, this);
    }
}
