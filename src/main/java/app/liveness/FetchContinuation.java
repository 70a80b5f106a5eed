/*
 * Suspension record for LivenessTicker.isTokenStillActive. It saves a ticker, a token string and a
 * timestamp across a suspension.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public LivenessTicker ticker;
    public String token;
    public long timestamp;
    public Object result;
    public int state;
    public final LivenessTicker outer;

    public FetchContinuation(LivenessTicker livenessTicker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = livenessTicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls isTokenStillActive with a null token and this continuation. State
        // keeps its lower bits.
        return this.outer.isTokenStillActive((String) null, this);
    }
}
