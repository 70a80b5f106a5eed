/*
 * Keeps the paused state of ResumeDispatcher.emit. q stores the resumed value, flags label and
 * calls emit again, passing null and then this object.
 */
package fueling;

import app.network.ResumeDispatcher;

public final class ResumeDispatchContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ResumeDispatcher this$0;

    public ResumeDispatchContinuation(ResumeDispatcher dispatcher, l5.d_2 completion) {
        super(completion);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the state machine as resumed
        int resumedFlag = 0x80000000;
        this.label = this.label | resumedFlag;
        return this.this$0.emit(null, this);
    }
}
