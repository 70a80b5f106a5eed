/*
 * A DataStore edit block that writes false under SyncStateStore.deviceClaimMalformed. Each invoke
 * builds a fresh copy through create, bound to the given MutablePreferences, and runs that copy's
 * body once.
 */
package app.liveness;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps the preferences off this lambda object, so one action can
        // serve several edits.
        ClearFlagAction clearFlagAction = (ClearFlagAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit coroutineUnit = Unit.INSTANCE;
        clearFlagAction.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity of 2 matches the preferences and continuation arguments taken by invoke.
        ClearFlagAction clearFlagAction = new ClearFlagAction(2, continuation);
        clearFlagAction.value = obj;
        return clearFlagAction;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        MutablePreferences preferences = (MutablePreferences) this.value;
        // An explicit false is stored rather than the key being removed, so the key is present
        // after the edit.
        preferences.set(SyncStateStore.deviceClaimMalformed, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ClearFlagAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
