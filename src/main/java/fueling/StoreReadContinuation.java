package fueling;

import app.network.FuelBearer;

/**
 * Keeps the paused state of FuelingRecorder.countMatchingItems, with the cached recorder and a
 * FuelBearer entry held across suspension. q stores the resumed value, flags label and calls
 * countMatchingItems again with this object.
 */
public final class StoreReadContinuation extends n5.c_2 {
    public FuelingRecorder cachedRecorder;
    public FuelBearer entry;
    public Object result;
    public int label;
    public final FuelingRecorder recorder;

    public StoreReadContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return this.recorder.countMatchingItems(this);
    }
}
