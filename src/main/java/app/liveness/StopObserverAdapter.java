package app.liveness;

/** Signals the liveness ticker on a lifecycle event. */
public final class StopObserverAdapter implements androidx.lifecycle.e_2 {
    public final LivenessTicker2 owner;

    public StopObserverAdapter(LivenessTicker2 ticker) {
        this.owner = ticker;
    }

    /**
     * Every delivered event signals the ticker. The source is never inspected.
     */
    @Override
    public final void j(androidx.lifecycle.v_2 source) {
        owner.signal();
    }
}
