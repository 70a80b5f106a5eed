package app.operator2;

/**
 * Coroutine body for an effect that runs the completion callback only if the login state is marked
 * unpaired.
 */
public final class ResetIfFlagEffect extends n5.SuspendLambda implements u5.Function2 {
    public final u5.Function0 $onComplete;
    public final M.c0_2 $stateHolder;

    public ResetIfFlagEffect(u5.Function0 onComplete, M.c0_2 stateHolder, l5.Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetIfFlagEffect) create((G5.CoroutineScope) obj, (l5.Continuation) obj2)).invokeSuspend(h5.Unit.INSTANCE);
    }

    @Override
    public final l5.Continuation create(Object obj, l5.Continuation continuation) {
        return new ResetIfFlagEffect(this.$onComplete, this.$stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        // Reads the state once per launch, so a change made after the check does not call the
        // callback.
        if (((OperatorLoginUiState) this.$stateHolder.getValue()).unpaired) {
            this.$onComplete.invoke();
        }
        return h5.Unit.INSTANCE;
    }
}
