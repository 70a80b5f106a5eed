/*
 * Exposes uiState, built from three flows: the connectivity flow, the outbox pending count, and a
 * count of gps_buffer rows with uploaded = 0. OfflineStateCollector folds the latest value of each
 * flow into an OfflineUiState.
 */
package app.pairing.ui;

import J5.I_2;
import J5.N_2;
import J5.T_2;
import J5.W_2;

import kotlinx.coroutines.flow.Flow;

import N1.x_2;

import app.data.dao.GpsBufferDao;
import app.data.dao.GpsQueryCallable;

import app.liveness.ConnectivityMonitor;
import app.liveness.OutboxRepository;
import app.liveness.SourceHolder;

import androidx.lifecycle.V_2;

import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl;

public final class GpsBufferViewModel extends V_2 {

    public final N_2 uiState;

    public GpsBufferViewModel(ConnectivityMonitor connectivityMonitor, OutboxRepository outboxRepository, SourceHolder gpsBufferSource) {
        super();
        v5.p_2.f("connectivityMonitor", connectivityMonitor);
        v5.p_2.f("outboxRepository", outboxRepository);
        v5.p_2.f("gpsBufferSource", gpsBufferSource);
        Flow connectivityFlow = connectivityMonitor.isOnline();
        Flow observeUnpushed = outboxRepository.observePendingCount();
        GpsBufferDao gpsBufferDao = gpsBufferSource.source;
        x_2 sqlQuery = x_2.b("SELECT COUNT(*) FROM gps_buffer WHERE uploaded = 0", 0);
        Flow unpushedPoints = p0.c_2.F((FenroTecDatabase_Impl) gpsBufferDao.database, new String[]{"gps_buffer"}, new GpsQueryCallable(gpsBufferDao, sqlQuery, 2));
        // Order matters here because OfflineStateCollector.i takes a Boolean and then two counts,
        // so the outbox count becomes bufferEvents and the GPS row count becomes bufferGps.
        Flow[] flows = {connectivityFlow, observeUnpushed, unpushedPoints};
        // The seed state has both counts at zero, and its offline flag is read from hasInternet()
        // once, at construction.
        this.uiState = T_2.p(new I_2(flows, new OfflineStateCollector(4, null)), androidx.lifecycle.N_2.j(this), W_2.a(5000L, 2), new OfflineUiState(0, 0, !connectivityMonitor.hasInternet()));
    }
}
