/*
 * Resumable frame for InstallIdStore.getDeviceId: proceed saves the result, sets the sign bit of
 * label while keeping its low bits, and calls getDeviceId on the held store with itself.
 */
package app.analytics;

import coroutine.ContinuationFrame;

public final class ResumeStepD extends ContinuationFrame {

    public Object result;

    public int label;

    public final InstallIdStore store;

    public InstallIdStore savedStore;

    public ResumeStepD(InstallIdStore installIdStore, ContinuationFrame completion) {
        super(completion);
        this.store = installIdStore;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.getDeviceId(this);
    }
}
