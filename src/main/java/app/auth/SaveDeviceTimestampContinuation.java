/*
 * Suspension state of RenewalGuard.saveDeviceTimestamp, with three RenewalGuard slots and a long
 * kept across suspensions; q stores the resumed value, sets label's sign bit and calls
 * saveDeviceTimestamp again with this continuation.
 */
package app.auth;

/**
 * Suspension state of [RenewalGuard#saveDeviceTimestamp].
 */
public final class SaveDeviceTimestampContinuation extends n5.c_2 {
    public RenewalGuard L$0;
    public RenewalGuard L$1;
    public RenewalGuard L$2;
    public long J$0;
    public Object result;
    public int label;
    public final RenewalGuard this$0;

    public SaveDeviceTimestampContinuation(RenewalGuard owner, n5.c_2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.saveDeviceTimestamp(0L, this);
    }
}
