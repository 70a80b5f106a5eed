/*
 * q stores the resumed value in result, sets the sign bit of stateLabel and calls l5.g_2.c with
 * this continuation.
 */
package app.data.dao;

public final class CodeListContinuation extends n5.c_2
{
    public int stateLabel;
    public ParagraphHolder parent;
    public Object result;

    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return l5.g_2.c(null, this);
    }
    public CodeListContinuation(final l5.d_2 continuation) {
        super(continuation);
    }
}
