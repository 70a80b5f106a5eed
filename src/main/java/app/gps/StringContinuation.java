/*
 * Continuation frame for CycleRefresher.runGuarded that also carries a text field across the
 * suspension. On resume, q saves the result, marks the frame and re-enters runGuarded with this
 * frame.
 */
package app.gps;

public final class StringContinuation extends n5.c_2
{
    public Object result;
    public int state;
    public String text;
    public final CycleRefresher source;

    public StringContinuation(final CycleRefresher source, final n5.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // With the sign bit set, runGuarded resumes from the frame's saved state, and the null
        // arguments are not used as new input.
        this.state |= Integer.MIN_VALUE;
        return this.source.runGuarded(null, null, this);
    }
}
