/*
 * Continuation frame for CycleRefresher.flushTick. On resume, q saves the result, sets the resumed
 * flag and calls flushTick again with the same refresher and this frame.
 */
package app.gps;

public final class StepContinuation extends n5.c_2
{
    public CycleRefresher owner;
    public Object result;
    public int state;
    public final CycleRefresher source;

    public StepContinuation(final CycleRefresher source, final n5.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The sign bit tells flushTick that this frame is resuming rather than being newly
        // created.
        this.state |= Integer.MIN_VALUE;
        return CycleRefresher.flushTick(this.source, this);
    }
}
