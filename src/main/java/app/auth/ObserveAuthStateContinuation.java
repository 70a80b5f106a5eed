/*
 * Carries RenewalGuard.observeAuthState across a suspension: q saves the resumed value, marks the
 * resumption by setting label's sign bit and calls observeAuthState again with this object.
 */
package app.auth;

/**
 * Suspension state of [RenewalGuard#observeAuthState].
 */
public final class ObserveAuthStateContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final RenewalGuard this$0;

    public ObserveAuthStateContinuation(RenewalGuard owner, n5.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.observeAuthState(null, this);
    }
}
