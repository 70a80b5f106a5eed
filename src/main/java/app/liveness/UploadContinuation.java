/*
 * A resume frame for UploadCoordinator.upload. It stores the resumed result, flags label with its
 * sign bit, and calls upload again with this frame so it resumes from the saved label and L$0.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for [UploadCoordinator.upload].
 */
public final class UploadContinuation extends ContinuationImpl {
    public UploadCoordinator L$0;
    public Object result;
    public int label;
    public final /* synthetic */ UploadCoordinator this$0;

    public UploadContinuation(UploadCoordinator uploadCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = uploadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(null, null, this);
    }
}
