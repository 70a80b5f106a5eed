/*
 * Suspension record for LivenessTicker.tick. It saves a ticker, a key string and a timestamp
 * across a suspension.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public LivenessTicker ticker;
    public String key;
    public long timestamp;
    public Object result;
    public int state;
    public final LivenessTicker outer;

    public SyncStateContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls tick(false, 0L, this), after only the sign bit of state has been set.
        return this.outer.tick(false, 0L, this);
    }
}
