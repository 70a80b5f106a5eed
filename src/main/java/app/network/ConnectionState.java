/*
 * Shared connection status: two volatile fields readable across threads and two observable state
 * flows, isOnline and isBusy, both starting false.
 */
package app.network;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectionState {
    public volatile String equipmentId;
    public volatile boolean refreshing;
    public final MutableStateFlow<Boolean> isOnline = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> isBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
