/*
 * Holds the label and resumed value for EventRecorder.record. When resumed, q stores the value,
 * sets the label's sign bit and calls record again with four nulls and this object.
 */
package app.liveness;

public final class RecordContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final EventRecorder recorder;

    public RecordContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.record(null, null, null, null, this);
    }
}
