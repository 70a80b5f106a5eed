/*
 * Holds the resume state for ResumeDispatcher.checkArea: the value passed to q, a label word, and
 * the dispatcher on which q calls checkArea again with this object.
 */
package app.operator2;

import app.network.ResumeDispatcher;

public final class AreaCheckContinuation extends n5.c_2 {
    public Object result;
    public final ResumeDispatcher this$0;
    public int label;

    public AreaCheckContinuation(ResumeDispatcher resumeDispatcher, l5.d_2 continuation) {
        super(continuation);
        this.this$0 = resumeDispatcher;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkArea(null, this);
    }
}
