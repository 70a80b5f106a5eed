/*
 * Keeps the paused state of FlowEmitter.emit. q stores the resumed value, flags label and calls
 * emit on the captured emitter again, passing null and then this object.
 */
package fueling;

import app.network.FlowEmitter;

public final class StoreReadAltContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final FlowEmitter val$emitter;

    public StoreReadAltContinuation(FlowEmitter emitter, l5.d_2 completion) {
        super(completion);
        this.val$emitter = emitter;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        // OR-ing keeps the lower bits, so the current step number in label survives next to the
        // flag.
        this.label = this.label | resumedFlag;
        return this.val$emitter.emit(null, this);
    }
}
