/*
 * Suspension state for AssignmentSync.fetchBinding, keeping the sync object, a string and a
 * CycleConfigDto across suspension. On resumption it records the result, sets label's sign bit and
 * calls the static fetchBinding with the owner, null and itself.
 */
package app.network;

import dto.CycleConfigDto;

public final class SyncContinuation extends n5.c_2
{
    public AssignmentSync L$0;
    public String L$1;
    public CycleConfigDto L$2;
    public Object result;
    public int label;
    public final AssignmentSync this$0;
    
    public SyncContinuation(final AssignmentSync this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AssignmentSync.fetchBinding(this.this$0, null, this);
    }
}
