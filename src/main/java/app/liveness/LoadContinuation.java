/*
 * Suspension record for CatalogSync.syncMineTimezone. It saves a sync reference, an owner, a
 * label, a Cadence and a flag across a suspension.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public CatalogSync sync;
    public Object owner;
    public String label;
    public Cadence cadence;
    public boolean flag;
    public Object result;
    public int state;
    public final CatalogSync catalog;

    public LoadContinuation(CatalogSync catalogSync, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters syncMineTimezone with a null SyncEquipment and this continuation after setting
        // only the sign bit.
        return this.catalog.syncMineTimezone((SyncEquipment) null, this);
    }
}
