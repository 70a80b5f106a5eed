/*
 * Keeps resume state for CatalogSync.checkPossession: q stores the delivered value, sets bit 31 of
 * state and calls checkPossession again with null and this object.
 */
package app.liveness;

import app.equipment.DevicePairing;

public final class ConnectionStepContinuation extends n5.c_2 {
    public CatalogSync owner;
    public Object value;
    public int state;
    public DevicePairing session;
    public String tenantId;
    public final CatalogSync owner2;

    public ConnectionStepContinuation(CatalogSync catalogSync, n5.c_2 continuation) {
        super(continuation);
        this.owner2 = catalogSync;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Only the sign bit is forced on and the lower bits survive, so a state of 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return owner2.checkPossession(null, this);
    }
}
