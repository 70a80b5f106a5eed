/*
 * Resume frame for StoreCollector.emit: invokeSuspend records the resume value in result, sets the
 * sign bit of label without touching its other bits, and calls emit again with a null value and
 * this frame.
 */
package app.pairing;

import continuation.Resumable;

import coroutines.ContinuationFrame;

import flowops.StoreCollector;

public final class StoreCallContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final StoreCollector owner;

    public StoreCallContinuation(StoreCollector owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
