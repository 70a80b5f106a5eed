package app.liveness;

import h5.ResultKt;
import h5.Unit;
import l5.Continuation;
import n5.SuspendLambda;
import u5.Function2;
import x1.MutablePreferences;
import x1.Preferences;

public final class ResetCounterCoroutine extends SuspendLambda implements Function2 {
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
        // The arity is always 2 here, matching the (preferences, continuation) call shape that
        // invoke uses.
        ResetCounterCoroutine resetCounterCoroutine = new ResetCounterCoroutine(2, continuation);
        resetCounterCoroutine.L$0 = obj;
        return resetCounterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Preferences.Key stateKey = SyncStateStore.stateKey;
        ((MutablePreferences) this.L$0).set(SyncStateStore.powerDrainStreak, new Integer(0));
        return Unit.INSTANCE;
    }
}
