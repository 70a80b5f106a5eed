/*
 * A DataStore edit block that deletes SyncStateStore.gpsRejectStreak and
 * SyncStateStore.gpsRejectBatchAnchor. invoke gets a copy bound to the MutablePreferences through
 * create, runs that copy's body once and returns Unit.
 */
package app.liveness;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFlagsAction resetFlagsAction = (ResetFlagsAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit coroutineUnit = Unit.INSTANCE;
        resetFlagsAction.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        ResetFlagsAction resetFlagsAction = new ResetFlagsAction(2, continuation);
        resetFlagsAction.value = obj;
        return resetFlagsAction;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        MutablePreferences preferences = (MutablePreferences) this.value;
        // Both keys are removed in the same edit block, so they disappear together. Removing a key
        // that is absent leaves the preferences unchanged.
        preferences.remove(SyncStateStore.gpsRejectStreak);
        preferences.remove(SyncStateStore.gpsRejectBatchAnchor);
        return Unit.INSTANCE;
    }

    public ResetFlagsAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
