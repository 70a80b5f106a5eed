/*
 * Keeps the paused state of FuelingRecorder.insertCodeEntry. q stores the resumed value, flags
 * label and calls insertCodeEntry again, passing four nulls and then this object.
 */
package fueling;

public final class StoreWriteContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final FuelingRecorder val$recorder;

    public StoreWriteContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.val$recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        // OR-ing leaves the step number in the lower bits of label unchanged.
        this.label = this.label | resumedFlag;
        return this.val$recorder.insertCodeEntry(null, null, null, null, this);
    }
}
