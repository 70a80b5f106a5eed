/*
 * Continuation frame for a suspending call in FlowEmitter. On resume, q saves the result, sets the
 * resumed flag and calls f again with this frame.
 */
package app.gps;

import app.network.FlowEmitter;

public final class SourceContinuation extends n5.c_2
{
    public Object result;
    public int state;
    public final FlowEmitter source;

    public SourceContinuation(final FlowEmitter source, final l5.d_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so f continues the saved call instead of
        // starting anew.
        this.state |= Integer.MIN_VALUE;
        return this.source.f(null, this);
    }
}
