/*
 * Handles the logged-out case of the checklist. When the observed state has loggedOut set, it
 * shows a short toast only if reportedToDispatch is also set, calls onFinish, and then replaces
 * the view model's uiState with a copy built by ChecklistUiState.copy. invoke creates a fresh
 * instance through create and runs invokeSuspend at once, and the body never suspends. The checks
 * and the reset touch different holders: stateFlow is the observed MutableState read for the
 * flags, while the write goes to viewModel.uiState.
 */
package app.checklist;

import android.content.Context;
import android.widget.Toast;

import async.Continuation;

import concurrent.AppScope;

import core.CoroutineResults;
import core.CoroutineUnit;

import coroutines.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;

public final class ResetStateEffect extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onFinish;
    public final ShiftChecklistViewModel viewModel;
    public final MutableState stateFlow;

    public ResetStateEffect(Context context, Function0 function0, ShiftChecklistViewModel shiftChecklistViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onFinish = function0;
        this.viewModel = shiftChecklistViewModel;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies the captured context, callback, view model
        // and state into the new instance.
        ResetStateEffect resetStateEffect = (ResetStateEffect) create((AppScope) obj, (Continuation) obj2);
        CoroutineUnit coroutineUnit = CoroutineUnit.INSTANCE;
        resetStateEffect.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShiftChecklistViewModel shiftChecklistViewModel = this.viewModel;
        MutableState mutableState = this.stateFlow;
        return new ResetStateEffect(this.context, this.onFinish, shiftChecklistViewModel, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        float itemSpacing = ChecklistScreen.itemSpacing;
        // Each flag is read from stateFlow again at its own check rather than cached. If loggedOut
        // is false, nothing runs at all: no toast, no onFinish and no reset.
        if (((ChecklistUiState) this.stateFlow.getValue()).loggedOut) {
            if (((ChecklistUiState) this.stateFlow.getValue()).reportedToDispatch) {
                Context context = this.context;
                Toast.makeText(context, context.getString(2131820614), 0).show();
            }
            // onFinish runs before the reset, so it sees the view model state still unchanged by
            // this effect.
            this.onFinish.invoke();
            ShiftChecklistViewModel shiftChecklistViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Retry until the copied state is stored without a concurrent update in between.
            do {
                // The flow and its value are re-read on every pass, so the copy is always built
                // from the latest state. A concurrent writer's change is therefore not overwritten
                // by a copy made from an older value.
                mutableStateFlow = shiftChecklistViewModel.uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ChecklistUiState.copy((ChecklistUiState) value, null, null, null, null, 0, 0, null, false, false, false, false, false, false, 13311)));
        }
        return CoroutineUnit.INSTANCE;
    }
}
