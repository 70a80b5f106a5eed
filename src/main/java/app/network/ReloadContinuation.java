/*
 * Holds resumption state for GpsDrain.trimStaleRows: invokeSuspend keeps the incoming result in
 * the result field and calls trimStaleRows again, passing this object as its only argument.
 */
package app.network;

import n5.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public GpsDrain pending;
    public Object result;
    public int label;
    public final GpsDrain repository;

    public ReloadContinuation(GpsDrain gpsDrain, ContinuationImpl continuation) {
        super(continuation);
        this.repository = gpsDrain;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.trimStaleRows(this);
    }
}
