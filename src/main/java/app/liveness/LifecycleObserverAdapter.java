package app.liveness;

/** Starts the Wi-Fi link tracker with the given scope on a lifecycle event. */
public final class LifecycleObserverAdapter implements androidx.lifecycle.e_2 {
    public final WifiLinkTracker owner;
    public final G5.w_2 callback;

    public LifecycleObserverAdapter(WifiLinkTracker owner, G5.w_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * The event source is ignored. Every delivered event starts the tracker with the scope stored
     * at construction.
     */
    @Override
    public final void j(androidx.lifecycle.v_2 source) {
        G5.w_2 scope = callback;
        owner.start(scope);
    }
}
