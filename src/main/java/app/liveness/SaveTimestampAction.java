/*
 * A DataStore edit block that writes a fixed long under a given key. The key and the value are
 * captured when the action is built. create copies both into a fresh instance bound to the
 * MutablePreferences, and invoke runs that copy's body once and returns Unit.
 */
package app.liveness;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Preferences.Key key;
    public final long timestamp;

    public SaveTimestampAction(Preferences.Key dataStoreKey, long j, Continuation continuation) {
        super(2, continuation);
        this.key = dataStoreKey;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTimestampAction saveTimestampAction = (SaveTimestampAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit coroutineUnit = Unit.INSTANCE;
        saveTimestampAction.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The timestamp is copied by value, so each copy writes exactly the number this action was
        // built with.
        SaveTimestampAction saveTimestampAction = new SaveTimestampAction(this.key, this.timestamp, continuation);
        saveTimestampAction.value = obj;
        return saveTimestampAction;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        MutablePreferences preferences = (MutablePreferences) this.value;
        Preferences.Key dataStoreKey = this.key;
        // The value is boxed as a Long, so the key needs to be a long preferences key. Any earlier
        // value under that key is overwritten.
        preferences.set(dataStoreKey, new Long(this.timestamp));
        return Unit.INSTANCE;
    }
}
