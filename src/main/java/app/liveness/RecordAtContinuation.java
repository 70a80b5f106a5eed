/*
 * Holds the label, the resumed value and saved fields for EventRecorder.recordAt: a recorder, two
 * strings and an Instant. When resumed, q stores the value, sets the label's sign bit and calls
 * recordAt again with null arguments and this object.
 */
package app.liveness;

import java.time.Instant;

public final class RecordAtContinuation extends n5.c_2 {
    public EventRecorder eventRecorder;
    public Object result;
    public int label;
    public final EventRecorder recorder;
    public String second;
    public String third;
    public Instant fourth;

    public RecordAtContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.recordAt(null, null, null, this);
    }
}
