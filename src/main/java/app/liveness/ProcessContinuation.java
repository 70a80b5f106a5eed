/*
 * Suspension record for CatalogSync.refreshModelFlowProfile. It saves an owner and a DevicePairing
 * between steps, plus the resumed result.
 */
package app.liveness;

import app.equipment.DevicePairing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object owner;
    public DevicePairing pairing;
    public Object result;
    public int state;
    public final CatalogSync catalog;

    public ProcessContinuation(CatalogSync catalogSync, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls refreshModelFlowProfile(null, this), with the sign bit of state set
        // and its other bits kept.
        return this.catalog.refreshModelFlowProfile(null, this);
    }
}
