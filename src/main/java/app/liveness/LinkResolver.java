/*
 * Turns a pairing, a session state and a tenant id into either a ClosedSignal with a reason or an
 * OpenSignal carrying the equipment and mine ids. i copies its three values into a fresh
 * LinkResolver bound to the same ticker and runs q on it at once, so each call has its own fields.
 */
package app.liveness;

import app.equipment.DevicePairing;
import app.sync.CabPaths;
import app.operator.SessionState;

public final class LinkResolver extends n5.i_2 implements u5.g_2 {
    public final LivenessTicker2 owner;
    public DevicePairing session;
    public SessionState status;
    public String tenantId;
    public LinkResolver(LivenessTicker2 ticker, l5.d_2 continuation) {
        super(4, continuation);
        this.owner = ticker;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2, Object o3) {
        DevicePairing w = (DevicePairing) o;
        SessionState w1 = (SessionState) o1;
        String s = (String) o2;
        l5.d_2 d = (l5.d_2) o3;
        LinkResolver LinkResolver = new LinkResolver(owner, d);
        LinkResolver.session = w;
        LinkResolver.status = w1;
        LinkResolver.tenantId = s;
        return LinkResolver.q(h5.E_2.a);
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        DevicePairing session = this.session;
        SessionState status = this.status;
        String tenantId = this.tenantId;
        // Only ACTIVE counts as an active session; every other SessionState, and null, is treated
        // as inactive.
        boolean isSessionActive = status == SessionState.ACTIVE;
        // The checks run in order and the first failure wins: a null pairing reports "unpaired"
        // even when the session is also inactive, and a tenant mismatch is reported before the
        // equipment and mine ids are tested.
        return session == null ? new ClosedSignal("unpaired")
                : !isSessionActive ? new ClosedSignal("no active session")
                : !CabPaths.isPairingTenantMatch(session.tenantId, tenantId) ? new ClosedSignal("tenant mismatch")
                : D5.j_2.B0(session.equipmentId) || D5.j_2.B0(session.mineId) ? new ClosedSignal("pairing without equipment or mine")
                : new OpenSignal(session.equipmentId, session.mineId);
    }
}
