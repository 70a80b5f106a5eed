/*
 * Holds the label, the resumed value and many saved fields for EventRecorder.recordDetails:
 * strings, objects, an elapsed-millis long and a flag. When resumed, q stores the value, sets the
 * label's sign bit and calls recordDetails again with null, zero and false arguments plus this
 * object.
 */
package app.liveness;

public final class RecordDetailsContinuation extends n5.c_2 {
    public String eighth;
    public long elapsedMillis;
    public EventRecorder eventRecorder;
    public boolean flag;
    public String fifth;
    public Object fourth;
    public String first;
    public String seventh;
    public String sixth;
    public Object result;
    public int label;
    public final EventRecorder recorder;
    public Object second;
    public Object third;

    public RecordDetailsContinuation(EventRecorder recorder, n5.c_2 continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.recorder.recordDetails(null, null, null, null, 0L, null, false, null, null, null, this);
    }
}
