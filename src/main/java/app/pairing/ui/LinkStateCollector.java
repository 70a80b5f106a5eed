/*
 * Turns one set of five latest values into a LinkScreenState: a link snapshot, the last sync time,
 * a pending count, a boolean and a reject signal. g copies the values into a new instance and runs
 * q on that copy. So the instance WifiOfflineViewModel creates with a null continuation only
 * spawns these per-call copies, and its own fields stay unset.
 */
package app.pairing.ui;

import app.liveness.NetworkSnapshot;
import app.liveness.SignalQuality;
import app.liveness.SyncRejectSignal;

import app.operator.ui.OperatorStates;

import app.renmeza.ClockFormatter;
import app.renmeza.SyncState;

import h5.E_2;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class LinkStateCollector extends n5.i_2 implements u5.i_2 {

    public NetworkSnapshot link;

    public long lastSyncTime;

    public int pendingCount;

    public boolean autoConnectOnMobile;

    public SyncRejectSignal rejectSignal;

    public LinkStateCollector(l5.d_2 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The casts fix the order callers must supply: snapshot, Number, Number, Boolean, signal,
        // then continuation.
        NetworkSnapshot networkSnapshot = (NetworkSnapshot) obj;
        long longValue = ((Number) obj2).longValue();
        int intValue = ((Number) obj3).intValue();
        boolean boolValue = ((Boolean) obj4).booleanValue();
        SyncRejectSignal tuple2 = (SyncRejectSignal) obj5;
        l5.d_2 continuation = (l5.d_2) obj6;
        LinkStateCollector linkStateCollector = new LinkStateCollector(continuation);
        linkStateCollector.link = networkSnapshot;
        linkStateCollector.lastSyncTime = longValue;
        linkStateCollector.pendingCount = intValue;
        linkStateCollector.autoConnectOnMobile = boolValue;
        linkStateCollector.rejectSignal = tuple2;
        return linkStateCollector.q(E_2.a);
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        NetworkSnapshot link = this.link;
        long time = this.lastSyncTime;
        int pendingCount = this.pendingCount;
        boolean autoConnectOnMobile = this.autoConnectOnMobile;
        SyncRejectSignal signal = this.rejectSignal;

        v5.p_2.f("link", link);
        v5.p_2.f("rejectSignal", signal);
        // Reachable means any quality except Offline, and it goes to syncStateFor together with
        // the reject signal's streak.
        boolean reachable = link.quality != SignalQuality.Offline;
        SyncState sync = OperatorStates.syncStateFor(pendingCount, signal.streak, reachable, autoConnectOnMobile);
        String lastUpdateLabel = "";
        // A time of zero or below leaves the label empty, so 0 gives "". A positive time is
        // formatted in the device's default zone, so the label follows that zone.
        if (time > 0) {
            DateTimeFormatter formatter = ClockFormatter.formatter;
            lastUpdateLabel = ClockFormatter.formatTime(time, ZoneId.systemDefault());
        }
        return new LinkScreenState(link, sync, lastUpdateLabel);
    }
}
