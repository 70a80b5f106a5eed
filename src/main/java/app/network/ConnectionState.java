package app.network;

import J5.MutableStateFlow;
import J5.StateFlowKt;

/**
 * Connection status shared across threads, so the plain fields are volatile.
 */
public final class ConnectionState {
    public volatile String equipmentId;
    public volatile boolean refreshing;
    /**
     * Both flows start false until a caller sets them.
     */
    public final MutableStateFlow isOnline = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow isBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
