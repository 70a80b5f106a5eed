/*
 * Keeps the paused state of the static FuelingRecorder.sendPendingCode, meaning its entry, mine id
 * and request id. q stores the resumed value, flags label and calls the method again, passing the
 * recorder, three nulls and this object.
 */
package fueling;

public final class EntryLookupStepContinuation extends n5.c_2 {
    public FuelingRecorder cachedRecorder;
    public OpenFueling entry;
    public String mineId;
    public String requestId;
    public Object result;
    public int label;
    public final FuelingRecorder recorder;

    public EntryLookupStepContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return FuelingRecorder.sendPendingCode(this.recorder, null, null, null, this);
    }
}
