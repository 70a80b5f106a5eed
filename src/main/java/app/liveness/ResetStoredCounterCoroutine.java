/*
 * A suspend lambda that resets the consecutive-sync-failure count to 0 inside a DataStore
 * MutablePreferences edit. create binds the preferences to a new copy as L$0, and invoke runs
 * invokeSuspend on it.
 */
package app.liveness;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ResetStoredCounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;

    public ResetStoredCounterCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetStoredCounterCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 for the copy.
        ResetStoredCounterCoroutine resetStoredCounterCoroutine = new ResetStoredCounterCoroutine(2, continuation);
        resetStoredCounterCoroutine.L$0 = obj;
        return resetStoredCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the reset is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SyncStateStore.consecutiveSyncFailures, new Integer(0));
        return Unit.INSTANCE;
    }
}
