package app.operator2;

/**
 * Coroutine body for an effect that runs the completion callback only when the shift state says
 * the shift ended.
 */
public final class ResetIfPendingEffect extends n5.SuspendLambda implements u5.Function2 {
    public final u5.Function0 $onComplete;
    public final M.c0_2 $stateHolder;

    public ResetIfPendingEffect(u5.Function0 onComplete, M.c0_2 stateHolder, l5.Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetIfPendingEffect) create((G5.CoroutineScope) obj, (l5.Continuation) obj2)).invokeSuspend(h5.Unit.INSTANCE);
    }

    @Override
    public final l5.Continuation create(Object obj, l5.Continuation continuation) {
        return new ResetIfPendingEffect(this.$onComplete, this.$stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        // Reads the state once when the effect runs; a later change is seen only if the effect is
        // launched again.
        if (((OperatorShiftUiState) this.$stateHolder.getValue()).shiftEnded) {
            this.$onComplete.invoke();
        }
        return h5.Unit.INSTANCE;
    }
}
