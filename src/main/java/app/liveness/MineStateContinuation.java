/*
 * Suspension record for WifiLinkTracker.runLinkCollection. It holds a tracker, two ObjectRef
 * holders and a count between steps, plus the resumed result.
 */
package app.liveness;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MineStateContinuation extends ContinuationImpl {
    public WifiLinkTracker tracker;
    public ObjectRef first;
    public ObjectRef second;
    public int count;
    public Object result;
    public int state;
    public final WifiLinkTracker outer;

    public MineStateContinuation(WifiLinkTracker wifiLinkTracker, ContinuationImpl continuation) {
        super(continuation);
        this.outer = wifiLinkTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // runLinkCollection is static, so the tracker is passed in as its first argument, followed
        // by two nulls and this continuation.
        return WifiLinkTracker.runLinkCollection(this.outer, null, null, this);
    }
}
