/*
 * Suspension record for SyncStateStore.coerceStreakCount. It saves a store, a preferences key and
 * a timestamp between steps, plus the resumed result.
 */
package app.liveness;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStatusContinuation extends ContinuationImpl {
    public SyncStateStore store;
    public Preferences.Key key;
    public long timestamp;
    public Object result;
    public int state;
    public final SyncStateStore outer;

    public SyncStatusContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.outer = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters coerceStreakCount with a null key, 0L and this continuation after setting the
        // sign bit of state.
        return this.outer.coerceStreakCount(null, 0L, this);
    }
}
