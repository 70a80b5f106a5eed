/*
 * Resumable frame for the static InstallIdStore.loadDeviceId: proceed saves the result, sets the
 * sign bit of label while keeping its low bits, and passes the store and itself back in.
 */
package app.analytics;

import coroutine.ContinuationFrame;
import runtime.IdHolder;

public final class ResumeStepE extends ContinuationFrame {

    public Object result;

    public int label;

    public final InstallIdStore store;

    public InstallIdStore savedStore;

    /**
     * Not set by proceed; only result and label change there.
     */
    public IdHolder holder;

    public ResumeStepE(InstallIdStore installIdStore, ContinuationFrame completion) {
        super(completion);
        this.store = installIdStore;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InstallIdStore.loadDeviceId(this.store, this);
    }
}
