/*
 * Suspension state of RenewalGuard.renewIfDue, where L$0 and L$1 keep a RenewalGuard and a String
 * across a suspension; q stores the resumed value, sets label's sign bit and re-enters renewIfDue,
 * passing false as its last argument.
 */
package app.auth;

/**
 * Suspension state of [RenewalGuard#renewIfDue].
 */
public final class RenewIfDueContinuation extends n5.c_2 {
    public RenewalGuard L$0;
    public String L$1;
    public Object result;
    public int label;
    public final RenewalGuard this$0;

    public RenewIfDueContinuation(RenewalGuard owner, n5.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.renewIfDue(null, this, false);
    }
}
