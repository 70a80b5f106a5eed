/*
 * A suspend lambda that writes the captured delay into the outbox retry-after key inside a
 * DataStore MutablePreferences edit, or removes the key when the delay is not positive. create
 * copies the lambda with the delay and binds the preferences as L$0.
 */
package app.liveness;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ScheduleRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;
    public final /* synthetic */ long $delayMs;

    public ScheduleRetryCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.$delayMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScheduleRetryCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduleRetryCoroutine scheduleRetryCoroutine = new ScheduleRetryCoroutine(this.$delayMs, continuation);
        scheduleRetryCoroutine.L$0 = obj;
        return scheduleRetryCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the key is changed.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // Zero or negative clears the key rather than storing it. For example, 0 removes the key
        // and 30000 stores 30000 as given.
        if (this.$delayMs <= 0) {
            preferences.remove(SyncStateStore.outboxRetryAfterUntil);
        } else {
            preferences.set(SyncStateStore.outboxRetryAfterUntil, new Long(this.$delayMs));
        }
        return Unit.INSTANCE;
    }
}
