/*
 * Coroutine body that reads the home UI state from stateHolder once and calls onComplete when its
 * shiftEnded flag is set; nothing suspends, so the work ends within the first invokeSuspend call.
 */
package app.operator2;

public final class ResetIfPendingEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onComplete;
    public final M.c0_2 $stateHolder;

    public ResetIfPendingEffect(kotlin.jvm.functions.Function0 onComplete, M.c0_2 stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy through create, carrying both captured fields over with the
        // new continuation, and runs it with Unit as input.
        return ((ResetIfPendingEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetIfPendingEffect(this.$onComplete, this.$stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        // The held value must be an OperatorHomeUiState; any other type throws ClassCastException
        // before onComplete can run.
        if (((OperatorHomeUiState) this.$stateHolder.getValue()).shiftEnded) {
            this.$onComplete.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
