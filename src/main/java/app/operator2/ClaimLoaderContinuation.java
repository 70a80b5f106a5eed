/*
 * Holds the resume state of ConfigResolver.claimLoader: the value passed to q, a label word, and
 * two saved slots, a ConfigResolver and a SnapshotRef, kept across the call.
 */
package app.operator2;

import app.equipment.SnapshotRef;

public final class ClaimLoaderContinuation extends n5.c_2 {
    public Object result;
    public final ConfigResolver this$0;
    public int label;
    public ConfigResolver savedInput1;
    public SnapshotRef savedLoader;

    public ClaimLoaderContinuation(ConfigResolver configResolver, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = configResolver;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.claimLoader(null, this);
    }
}
