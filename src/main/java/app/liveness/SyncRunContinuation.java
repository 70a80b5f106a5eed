/*
 * Suspension record for CatalogSync.runSyncPass. It saves a sync reference, an owner, pending
 * work, a DevicePairing, two skip flags, a start time and attempt counters across suspensions.
 */
package app.liveness;

import app.equipment.DevicePairing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRunContinuation extends ContinuationImpl {
    public CatalogSync sync;
    public O5.a_2 owner;
    public Object pending;
    public DevicePairing pairing;
    public boolean skipCodes;
    public boolean skipRoster;
    public long startedAt;
    public int attempt;
    public int attemptsLeft;
    public int phase;
    public Object result;
    public int state;
    public final CatalogSync catalog;

    public SyncRunContinuation(CatalogSync catalogSync, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters runSyncPass with false, false and this continuation. The other bits of state
        // are kept.
        return this.catalog.runSyncPass(false, false, this);
    }
}
