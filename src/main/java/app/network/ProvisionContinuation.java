/*
 * Suspension state for GpsCapture.insertFix, holding a GpsCapture across suspension. On resumption
 * it records the result, sets label's sign bit and calls the static insertFix with the owner, four
 * nulls and itself.
 */
package app.network;

public final class ProvisionContinuation extends n5.c_2
{
    public GpsCapture L$0;
    public Object result;
    public int label;
    public final GpsCapture this$0;
    
    public ProvisionContinuation(final GpsCapture this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GpsCapture.insertFix(this.this$0, null, null, null, null, this);
    }
}
