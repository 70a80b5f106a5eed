/*
 * A DataStore edit block that sets the integer under countKey to 0 and deletes the entry under
 * valueKey. create copies both keys into a fresh instance bound to the MutablePreferences, and
 * invoke runs that copy's body once and returns Unit.
 */
package app.liveness;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetCountersAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Preferences.Key countKey;
    public final Preferences.Key valueKey;

    public ResetCountersAction(Preferences.Key dataStoreKey, Preferences.Key dataStoreKey2, Continuation continuation) {
        super(2, continuation);
        this.countKey = dataStoreKey;
        this.valueKey = dataStoreKey2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetCountersAction resetCountersAction = (ResetCountersAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit coroutineUnit = Unit.INSTANCE;
        resetCountersAction.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The keys are copied rather than the preferences, so each edit works on the
        // MutablePreferences it was given.
        ResetCountersAction resetCountersAction = new ResetCountersAction(this.countKey, this.valueKey, continuation);
        resetCountersAction.value = obj;
        return resetCountersAction;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        MutablePreferences preferences = (MutablePreferences) this.value;
        Preferences.Key dataStoreKey = this.countKey;
        Integer num = new Integer(0);
        // The count is stored as 0 rather than removed. A later IncrementCounterAction on the same
        // key would store 1 either way, since it reads a missing count as 0.
        preferences.set(dataStoreKey, num);
        Preferences.Key dataStoreKey2 = this.valueKey;
        // The value entry is removed, not zeroed, so it reads as absent after the reset.
        preferences.remove(dataStoreKey2);
        return Unit.INSTANCE;
    }
}
