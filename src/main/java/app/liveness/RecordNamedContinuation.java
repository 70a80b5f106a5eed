/*
 * Holds one saved string, the label and the resumed value for EventRecorder.recordNamed. When
 * resumed, q sets the label's sign bit and calls recordNamed again with four nulls and this
 * object.
 */
package app.liveness;

public final class RecordNamedContinuation extends n5.c_2 {
    public String first;
    public Object result;
    public int label;
    public final EventRecorder recorder;

    public RecordNamedContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.recordNamed(null, null, null, null, this);
    }
}
