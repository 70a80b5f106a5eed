/*
 * Holds the suspension state of RenewalGuard.markBootstrap, with J$0 keeping a long across the
 * suspension; q stores the resumed value, sets label's sign bit and calls markBootstrap again with
 * this continuation.
 */
package app.auth;

/**
 * Suspension state of [RenewalGuard#markBootstrap].
 */
public final class MarkBootstrapContinuation extends n5.c_2 {
    public long J$0;
    public Object result;
    public int label;
    public final RenewalGuard this$0;

    public MarkBootstrapContinuation(RenewalGuard owner, n5.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.markBootstrap(0L, this);
    }
}
