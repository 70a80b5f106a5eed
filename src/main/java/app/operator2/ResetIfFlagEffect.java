/*
 * Coroutine body that reads the login UI state from stateHolder once and calls onComplete when its
 * unpaired flag is set; nothing suspends, so the work ends within the first invokeSuspend call.
 */
package app.operator2;

public final class ResetIfFlagEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onComplete;
    public final M.c0_2 $stateHolder;

    public ResetIfFlagEffect(kotlin.jvm.functions.Function0 onComplete, M.c0_2 stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy through create, carrying both captured fields over with the
        // new continuation, and runs it with Unit as input.
        return ((ResetIfFlagEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetIfFlagEffect(this.$onComplete, this.$stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        // The held value must be an OperatorLoginUiState; any other type throws ClassCastException
        // before onComplete can run.
        if (((OperatorLoginUiState) this.$stateHolder.getValue()).unpaired) {
            this.$onComplete.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
