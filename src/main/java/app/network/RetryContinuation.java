/*
 * Suspension state for GpsCapture.captureLoop, holding a GpsCapture across suspension. On
 * resumption it records the result, sets label's sign bit and re-enters captureLoop with itself.
 */
package app.network;

public final class RetryContinuation extends n5.c_2
{
    public GpsCapture L$0;
    public Object result;
    public int label;
    public final GpsCapture this$0;
    
    public RetryContinuation(final GpsCapture this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureLoop(this);
    }
}
