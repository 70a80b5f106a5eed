/*
 * A suspend lambda that sets the power-drain streak back to 0 inside a DataStore
 * MutablePreferences edit. create copies the lambda with the preferences in L$0, and invoke runs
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

public final class ResetCounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;

    public ResetCounterCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetCounterCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always uses arity 2, regardless of how this instance was built.
        ResetCounterCoroutine resetCounterCoroutine = new ResetCounterCoroutine(2, continuation);
        resetCounterCoroutine.L$0 = obj;
        return resetCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so no reset is written in that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SyncStateStore.powerDrainStreak, new Integer(0));
        return Unit.INSTANCE;
    }
}
