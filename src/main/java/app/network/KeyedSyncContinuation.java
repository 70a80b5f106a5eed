/*
 * Suspension state for CachedStringResolver.resolve, keeping a resolver and a string across
 * suspension. On resumption it stores the result, sets the sign bit of label and re-enters resolve
 * with null for the first two arguments.
 */
package app.network;

public final class KeyedSyncContinuation extends n5.c_2
{
    public CachedStringResolver L$0;
    public String L$1;
    public Object result;
    public int label;
    public final CachedStringResolver this$0;
    
    public KeyedSyncContinuation(final CachedStringResolver this$0, final n5.c_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
