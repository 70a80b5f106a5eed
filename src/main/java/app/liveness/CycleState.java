/*
 * Suspension record for CatalogSync.runSyncPassOk, holding the resumed result and a state word.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CycleState extends ContinuationImpl {
    public Object result;
    public int state;
    public final CatalogSync catalog;

    public CycleState(CatalogSync catalogSync, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it calls runSyncPassOk(false, this). Only the sign bit of state was changed.
        return this.catalog.runSyncPassOk(false, this);
    }
}
