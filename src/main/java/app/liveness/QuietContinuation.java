/*
 * Resume record for LivenessTicker2.runLivenessGate: q saves the value, sets the sign bit of state
 * and calls the static runLivenessGate with owner2 and this.
 */
package app.liveness;

public final class QuietContinuation extends n5.c_2 {
    public final LivenessTicker2 owner2;
    public LivenessTicker2 owner;
    public Object value;
    public int state;  

    public QuietContinuation(LivenessTicker2 owner2, n5.c_2 continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return LivenessTicker2.runLivenessGate(owner2, this);
    }
}
