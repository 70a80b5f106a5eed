/*
 * Keeps the paused state of FuelingRecorder.recordIfNewer between resumptions. The cached fields
 * carry its locals and label carries its step. q stores the resumed value, flags label and calls
 * recordIfNewer again with this object, passing null for the other four arguments.
 */
package fueling;

public final class ClosingContinuation extends n5.c_2 {
    public FuelingRecorder cachedRecorder;
    public String cachedRequestId;
    public String cachedTileId;
    public String codeKey;
    public String requestId;
    public long entry;
    public Object result;
    public int label;
    public final FuelingRecorder recorder;

    public ClosingContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        // OR-ing leaves the lower bits intact, so the step number already held in label survives
        // next to the flag.
        this.label = this.label | resumedFlag;
        return this.recorder.recordIfNewer(null, null, null, null, this);
    }
}
