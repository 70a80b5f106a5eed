/*
 * Continuation frame: q stores the resumed result, sets label's sign bit and re-enters l.c_2.g
 * with this frame.
 */
package app.data.dao;

import java.util.List;

public final class SuspendContinuation extends n5.c_2 {
    public ContinuationOwner L$0;
    public List L$1;
    public Object result;
    public int label;

    public SuspendContinuation(l5.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return l.c_2.g(null, null, this);
    }
}
