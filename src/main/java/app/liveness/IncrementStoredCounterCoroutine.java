/*
 * A suspend lambda that adds one to the consecutive-sync-failure count inside a DataStore
 * MutablePreferences edit. create copies the lambda with the preferences as L$0. invoke then runs
 * invokeSuspend on that copy.
 */
package app.liveness;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class IncrementStoredCounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;

    public IncrementStoredCounterCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IncrementStoredCounterCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always passes arity 2, whatever arity this instance was built with.
        IncrementStoredCounterCoroutine incrementStoredCounterCoroutine = new IncrementStoredCounterCoroutine(2, continuation);
        incrementStoredCounterCoroutine.L$0 = obj;
        return incrementStoredCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Integer num = (Integer) preferences.get(SyncStateStore.consecutiveSyncFailures);
        // A missing key counts as 0, so the first failure stores 1 and a stored 2 becomes 3. At
        // Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
        preferences.set(SyncStateStore.consecutiveSyncFailures, new Integer((num != null ? num.intValue() : 0) + 1));
        return Unit.INSTANCE;
    }
}
