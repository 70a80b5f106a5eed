/*
 * Holds the resume state of ConfigResolver.resolveCycle: the value passed to q, a label word, and
 * saved ConfigResolver, SnapshotRef and DevicePairing slots. q calls resolveCycle again with null
 * inputs and this object.
 */
package app.operator2;

import app.equipment.DevicePairing;
import app.equipment.SnapshotRef;

public final class ResolveCycleContinuation extends n5.c_2 {
    public Object result;
    public final ConfigResolver this$0;
    public ConfigResolver savedInput1;
    public SnapshotRef savedInput2;
    public DevicePairing savedLoader;
    public int label;

    public ResolveCycleContinuation(ConfigResolver configResolver, n5.c_2 continuation) {
        super(continuation);
        this.this$0 = configResolver;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveCycle(null, null, this);
    }
}
