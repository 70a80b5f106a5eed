/*
 * Suspension state for OutboxDrainer.countHeldAttempts, holding the drainer across suspension. On
 * resumption it records the result, sets label's sign bit and re-enters that method with false, 0
 * and itself.
 */
package app.network;

public final class RouteSyncContinuation extends n5.c_2 {
    public OutboxDrainer L$0;
    public Object result;
    public int label;
    public final OutboxDrainer this$0;
    
    public RouteSyncContinuation(final OutboxDrainer this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countHeldAttempts(false, 0L, this);
    }
}
