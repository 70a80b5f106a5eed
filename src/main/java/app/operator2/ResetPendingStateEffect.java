/*
 * Coroutine body that, when the login UI state read from stateFlow is authenticated, calls
 * onComplete and then writes back a copy of the view model's state with one field set to false.
 * When the state is not authenticated, nothing happens. Nothing suspends, so the work ends within
 * the first invokeSuspend call.
 */
package app.operator2;

public final class ResetPendingStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 $onComplete;
    public final PairingViewModel $stateHolder;
    public final M.c0_2 $stateFlow;

    public ResetPendingStateEffect(kotlin.jvm.functions.Function0 onComplete, PairingViewModel stateHolder, M.c0_2 stateFlow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onComplete = onComplete;
        this.$stateHolder = stateHolder;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy through create, carrying all three captured fields over with
        // the new continuation.
        return ((ResetPendingStateEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetPendingStateEffect(this.$onComplete, this.$stateHolder, this.$stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h5.a_2.e(obj);
        // onComplete runs before the state is changed, so an exception thrown by it leaves the
        // view model state as it was.
        if (((OperatorLoginUiState) this.$stateFlow.getValue()).authenticated) {
            this.$onComplete.invoke();
            PairingViewModel stateHolder = this.$stateHolder;
            J5.g0_2 uiState;
            Object value;
            // Retry until the updated copy is stored without a concurrent change
            do {
                uiState = stateHolder.stateFlow;
            } while (!uiState.i(value = uiState.getValue(),
                    OperatorLoginUiState.copy$default((OperatorLoginUiState) value, null, null, null, null, false, false, null, false, false, null, null, null,
                    3967)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
