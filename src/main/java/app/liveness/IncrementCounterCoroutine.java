/*
 * A suspend lambda that increments the power-drain streak inside a DataStore MutablePreferences
 * edit. It also hands the new value back through a shared IntRef. create copies the lambda with
 * the preferences stored in L$0. invoke runs create, then invokeSuspend.
 */
package app.liveness;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class IncrementCounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    /**
     * Shared with whoever built the lambda. After the edit it holds the value just written.
     */
    public final /* synthetic */ Ref.IntRef $next;

    public IncrementCounterCoroutine(Ref.IntRef counter, Continuation continuation) {
        super(2, continuation);
        this.$next = counter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IncrementCounterCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IncrementCounterCoroutine incrementCounterCoroutine = new IncrementCounterCoroutine(this.$next, continuation);
        incrementCounterCoroutine.L$0 = obj;
        return incrementCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any preference is touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        Integer num = (Integer) preferences.get(SyncStateStore.powerDrainStreak);
        // A missing key counts as 0, so the first increment stores 1. A stored 4 becomes 5.
        int intValue = num != null ? num.intValue() : 0;
        this.$next.element = intValue + 1;
        preferences.set(SyncStateStore.powerDrainStreak, new Integer(this.$next.element));
        return Unit.INSTANCE;
    }
}
