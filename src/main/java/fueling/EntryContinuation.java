/*
 * Keeps the paused state of the static FuelingRecorder.recordFuelingClose. The fields hold the
 * entry, the device pairing, code key, mine id and request id across suspension. q records the
 * resumed value, flags label and calls the method again, passing this object after five nulls.
 */
package fueling;

import app.equipment.DevicePairing;

public final class EntryContinuation extends n5.c_2 {
    public FuelingRecorder cachedRecorder;
    public OpenFueling entry;
    public DevicePairing pairing;
    public String codeKey;
    public String mineId;
    public String cachedRequestId;
    public Object result;
    public int label;
    public final FuelingRecorder recorder;

    public EntryContinuation(FuelingRecorder owner, n5.c_2 completion) {
        super(completion);
        this.recorder = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return FuelingRecorder.recordFuelingClose(this.recorder, null, null, null, null, null, this);
    }
}
