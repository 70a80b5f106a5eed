/*
 * Exposes uiState, a LinkScreenState that LinkStateCollector combines from five flows: the tracked
 * link, the last sync time, the outbox pending count, the sync-blocked flag and the reject signal.
 */
package app.pairing.ui;

import app.liveness.NetworkSnapshot;
import app.liveness.OutboxRepository;
import app.liveness.SignalQuality;
import app.liveness.SyncStateStore;
import app.liveness.WifiLinkTracker;

import app.operator.ui.OperatorStates;

import J5.I_2;
import J5.N_2;
import J5.T_2;
import J5.W_2;
import J5.d0_2;

import androidx.lifecycle.V_2;

import kotlinx.coroutines.flow.Flow;

public final class WifiOfflineViewModel extends V_2 {

    public final N_2 uiState;

    public WifiOfflineViewModel(WifiLinkTracker wifiLinkTracker, OutboxRepository outboxRepository, SyncStateStore syncStateStore) {
        super();
        v5.p_2.f("wifiLinkTracker", wifiLinkTracker);
        v5.p_2.f("outboxRepository", outboxRepository);
        v5.p_2.f("syncStateStore", syncStateStore);
        Flow observeUnpushed = outboxRepository.observePendingCount();
        LinkStateCollector collector = new LinkStateCollector(null);
        N_2 linkFlow = new N_2(wifiLinkTracker.getFlow());
        // The array order must match the parameter order of LinkStateCollector.g.
        Flow[] flows = {linkFlow, syncStateStore.getLastSyncAtFlow(), observeUnpushed, syncStateStore.getSyncBlockedByMineFlow(), syncStateStore.getRejectSignalFlow()};
        I_2 combine = new I_2(flows, collector);
        I1.a_2 scope = androidx.lifecycle.N_2.j(this);
        d0_2 started = W_2.a(5000L, 2);
        // The link's current value is read once here to seed the state. The seed uses pending 0,
        // streak 0, reachability from this snapshot, false for the flag, and an empty label, which
        // is what q gives when there is no sync time.
        NetworkSnapshot value = (NetworkSnapshot) linkFlow.getValue();
        v5.p_2.f("link", value);
        this.uiState = T_2.p(combine, scope, started, new LinkScreenState(value, OperatorStates.syncStateFor(0, 0, value.quality != SignalQuality.Offline, false), ""));
    }
}
