/*
 * Reacts to the end of a checklist. If the observed state is completed, it shows a short toast,
 * and if the state is completed or skipped, it calls onFinish. As with the sibling effects, invoke
 * builds a fresh instance via create, which ignores the scope argument, and runs invokeSuspend at
 * once without suspending.
 */
package app.checklist;

import android.content.Context;
import android.widget.Toast;

import async.Continuation;

import concurrent.AppScope;

import core.CoroutineResults;
import core.CoroutineUnit;

import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;

public final class ToastOnErrorEffect extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onFinish;
    public final MutableState stateFlow;

    public ToastOnErrorEffect(Context context, Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onFinish = function0;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastOnErrorEffect toastOnErrorEffect = (ToastOnErrorEffect) create((AppScope) obj, (Continuation) obj2);
        CoroutineUnit coroutineUnit = CoroutineUnit.INSTANCE;
        toastOnErrorEffect.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.stateFlow;
        return new ToastOnErrorEffect(this.context, this.onFinish, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if started with a failure result; the Unit passed by invoke lets it continue.
        CoroutineResults.throwOnFailure(obj);
        float itemSpacing = ChecklistScreen.itemSpacing;
        // completed triggers both the toast and onFinish, while skipped alone triggers only
        // onFinish, with no toast. The toast comes first, so with completed set it is shown before
        // onFinish runs.
        if (((ChecklistUiState) this.stateFlow.getValue()).completed) {
            Context context = this.context;
            Toast.makeText(context, context.getString(2131820613), 0).show();
        }
        if (((ChecklistUiState) this.stateFlow.getValue()).completed || ((ChecklistUiState) this.stateFlow.getValue()).skipped) {
            this.onFinish.invoke();
        }
        return CoroutineUnit.INSTANCE;
    }
}
