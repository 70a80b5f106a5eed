/*
 * Holds the resumed value and a label for EventRecorder.flush. When resumed, q stores the value,
 * sets the label's sign bit and calls flush again, passing this object.
 */
package app.liveness;

public final class FlushContinuation extends n5.c_2 {
    public EventRecorder savedRecorder;
    public Object result;
    public int label;
    public final EventRecorder recorder;

    public FlushContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.flush(this);
    }
}
