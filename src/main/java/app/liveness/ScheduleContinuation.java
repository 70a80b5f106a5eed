/*
 * Suspension record for LivenessTicker.runBeat. It saves a ticker reference across a suspension,
 * along with the resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public LivenessTicker ticker;
    public Object result;
    public int state;
    public final LivenessTicker outer;

    public ScheduleContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // runBeat is static, so the ticker goes in first, followed by false, 0L and this
        // continuation.
        return LivenessTicker.runBeat(this.outer, false, 0L, this);
    }
}
