/*
 * Continuation frame for a suspending call in ResumeDispatcher. When resumed, q saves the result,
 * marks the frame as resumed and calls f again with itself, so f can continue from where it
 * suspended.
 */
package app.gps;

import app.network.ResumeDispatcher;

public final class ProcessContinuation extends n5.c_2
{
    public Object result;
    public int state;
    public final ResumeDispatcher source;

    public ProcessContinuation(final ResumeDispatcher source, final l5.d_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // Setting the sign bit of state is the usual coroutine flag for a resumed frame. It lets f
        // tell this re-entry apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.source.f(null, this);
    }
}
