/*
 * Suspension state for FlowEmitter.emit. On resumption it stores the result, sets the sign bit of
 * label and calls emit again with a null value and itself.
 */
package app.network;

public final class PairingContinuation extends n5.c_2
{
    public Object result;
    public int label;
    public final FlowEmitter this$0;
    
    public PairingContinuation(final FlowEmitter this$0, final l5.d_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
