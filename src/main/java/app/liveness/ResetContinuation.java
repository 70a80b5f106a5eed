/*
 * Resume record for LivenessTicker2.watchNetworkEdge: q keeps the result, sets the sign bit of
 * state and calls the static watchNetworkEdge with owner2 and this object.
 */
package app.liveness;

public final class ResetContinuation extends n5.c_2 {
    public final LivenessTicker2 owner2;
    public Object value;
    public int state;
    public LivenessTicker2 owner;

    public ResetContinuation(LivenessTicker2 livenessTicker2, n5.c_2 continuation) {
        super(continuation);
        this.owner2 = livenessTicker2;
    }

    @Override
    public final Object q(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return LivenessTicker2.watchNetworkEdge(owner2, this);
    }
}
