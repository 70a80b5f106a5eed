/*
 * Holds the label, the resumed value and saved fields for EventRecorder.recordTimed: strings, an
 * Instant timestamp and a long. When resumed, q stores the value, sets the label's sign bit and
 * calls recordTimed again with null and zero arguments and this object.
 */
package app.liveness;

import java.time.Instant;

public final class RecordTimedContinuation extends n5.c_2 {
    public long eighth;
    public EventRecorder eventRecorder;
    public Object result;
    public int label;
    public String second;
    public final EventRecorder recorder;
    public String third;
    public String first;
    public Instant timestamp;
    public String fourth;

    public RecordTimedContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.recordTimed(null, null, 0L, null, null, this);
    }
}
