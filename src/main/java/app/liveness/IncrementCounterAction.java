/*
 * A DataStore edit block that adds one to the integer under countKey and stores input under
 * valueKey. It also writes the new count into an IntRef shared with the code that built it, so
 * that code can read the count after the edit. create copies the ref, both keys and input into a
 * fresh instance bound to the MutablePreferences, and invoke runs that copy once.
 */
package app.liveness;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

public final class IncrementCounterAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final IntRef ref;
    public final Preferences.Key countKey;
    public final Preferences.Key valueKey;
    public final Integer input;

    public IncrementCounterAction(IntRef ref, Preferences.Key dataStoreKey, Preferences.Key dataStoreKey2, Integer num, Continuation continuation) {
        super(2, continuation);
        this.ref = ref;
        this.countKey = dataStoreKey;
        this.valueKey = dataStoreKey2;
        this.input = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementCounterAction incrementCounterAction = (IncrementCounterAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit coroutineUnit = Unit.INSTANCE;
        incrementCounterAction.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same IntRef object, so a write made by the copy is visible through
        // the original ref.
        IncrementCounterAction incrementCounterAction = new IncrementCounterAction(this.ref, this.countKey, this.valueKey, this.input, continuation);
        incrementCounterAction.value = obj;
        return incrementCounterAction;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        int i;
        h5.a_2.e(obj);
        MutablePreferences preferences = (MutablePreferences) this.value;
        Preferences.Key dataStoreKey = this.countKey;
        // A missing count is read as 0, so the first increment stores 1. For example, a stored 4
        // becomes 5.
        Integer num = (Integer) preferences.get(dataStoreKey);
        if (num != null) {
            i = num;
        } else {
            i = 0;
        }
        // Plain int addition, so a stored Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int i2 = i + 1;
        IntRef intRef = this.ref;
        intRef.element = i2;
        // The count is written from the ref, so the stored value and the ref always agree.
        preferences.set(dataStoreKey, new Integer(intRef.element));
        Preferences.Key dataStoreKey2 = this.valueKey;
        // The value is set in the same edit block as the count, so both change in one edit.
        preferences.set(dataStoreKey2, this.input);
        return Unit.INSTANCE;
    }
}
