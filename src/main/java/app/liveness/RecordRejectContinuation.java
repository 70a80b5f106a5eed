/*
 * Suspension record for SyncStateStore.recordRejectStreak. It saves two objects and two preference
 * keys, one for the streak and one for the status, across a suspension.
 */
package app.liveness;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordRejectContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Preferences.Key streakKey;
    public Preferences.Key statusKey;
    public Object result;
    public int state;
    public final SyncStateStore store;

    public RecordRejectContinuation(SyncStateStore syncStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = syncStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters recordRejectStreak with null, false and null for its other parameters, along
        // with this continuation.
        return this.store.recordRejectStreak(null, false, null, this);
    }
}
