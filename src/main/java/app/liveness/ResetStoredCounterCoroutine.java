package app.liveness;

import h5.ResultKt;
import h5.Unit;
import l5.Continuation;
import n5.SuspendLambda;
import u5.Function2;
import x1.MutablePreferences;
import x1.Preferences;

public final class ResetStoredCounterCoroutine extends SuspendLambda implements Function2 {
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
        ResetStoredCounterCoroutine resetStoredCounterCoroutine = new ResetStoredCounterCoroutine(2, continuation);
        resetStoredCounterCoroutine.L$0 = obj;
        return resetStoredCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Preferences.Key stateKey = SyncStateStore.stateKey;
        ((MutablePreferences) this.L$0).set(SyncStateStore.consecutiveSyncFailures, new Integer(0));
        return Unit.INSTANCE;
    }
}
