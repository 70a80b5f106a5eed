/*
 * Suspension state for AssignmentSync.loadName, keeping the sync object and a string across
 * suspension. On resumption it records the result, sets label's sign bit and calls loadName with
 * null and itself.
 */
package app.network;

public final class ScopeSyncContinuation extends n5.c_2
{
    public AssignmentSync L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AssignmentSync this$0;
    
    public ScopeSyncContinuation(final AssignmentSync this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadName(null, this);
    }
}
