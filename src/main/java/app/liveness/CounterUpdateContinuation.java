/*
 * Suspension record for LivenessTicker.sendBeat. It holds two saved objects, a timestamp and a
 * count across a suspension, plus the resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CounterUpdateContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public long timestamp;
    public int count;
    public Object result;
    public int state;
    public final LivenessTicker ticker;

    public CounterUpdateContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.ticker = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters sendBeat with 0L, null and false together with this continuation. The other
        // bits of state are left as they were.
        return this.ticker.sendBeat(0L, null, false, this);
    }
}
