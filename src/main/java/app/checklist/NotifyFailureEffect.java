/*
 * Shows a short toast and then calls onFinish when the observed checklist state has sessionInvalid
 * set; otherwise it does nothing. invoke builds a fresh instance through create and runs
 * invokeSuspend straight away. That body never suspends, so the whole effect finishes within the
 * call.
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

public final class NotifyFailureEffect extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 onFinish;
    public final MutableState stateFlow;

    public NotifyFailureEffect(Context context, Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onFinish = function0;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it. Only the captured context, callback
        // and state carry over into the new instance.
        NotifyFailureEffect notifyFailureEffect = (NotifyFailureEffect) create((AppScope) obj, (Continuation) obj2);
        CoroutineUnit coroutineUnit = CoroutineUnit.INSTANCE;
        notifyFailureEffect.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.stateFlow;
        return new NotifyFailureEffect(this.context, this.onFinish, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body is started with a failure result. With the Unit that invoke passes
        // in, it simply continues.
        CoroutineResults.throwOnFailure(obj);
        float itemSpacing = ChecklistScreen.itemSpacing;
        // The state is read when the body runs, not when the effect was built, so changes made
        // after construction are seen. Toast duration 0 is Toast.LENGTH_SHORT, and the toast is
        // shown before onFinish is called.
        if (((ChecklistUiState) this.stateFlow.getValue()).sessionInvalid) {
            Context context = this.context;
            Toast.makeText(context, context.getString(2131821007), 0).show();
            this.onFinish.invoke();
        }
        return CoroutineUnit.INSTANCE;
    }
}
