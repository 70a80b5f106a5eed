/*
 * Suspension record for CatalogSync.syncKioskExitPin, holding the resumed result and a state word.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CatalogSync catalog;

    public ReleaseContinuation(CatalogSync catalogSync, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalogSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters syncKioskExitPin with this continuation after setting only the sign bit of
        // state.
        return this.catalog.syncKioskExitPin(this);
    }
}
