/*
 * Keeps the paused state of the static FuelingRecorder.findOpenFueling in its cached and pending
 * fields. q stores the resumed value, flags label and calls that method again, passing the
 * recorder, null and this object.
 */
package fueling;

public final class StateLookupContinuation extends n5.c_2 {
    public Object cached;
    public Object pending;
    public Object result;
    public int label;
    public final FuelingRecorder recorder;

    public StateLookupContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return FuelingRecorder.findOpenFueling(this.recorder, null, this);
    }
}
