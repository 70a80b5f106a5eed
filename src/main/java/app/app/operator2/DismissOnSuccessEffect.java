/*
 * A suspendable block that checks the captured state once. When that state's completed flag is
 * true, it shows a short toast and then calls onDismiss. Otherwise it does nothing. k first asks n
 * for a fresh copy bound to the new continuation and then runs q on that copy, so each launch
 * works on the same captured context, callback and state.
 */
package app.operator2;

import android.content.Context;
import android.widget.Toast;

public final class DismissOnSuccessEffect extends n5.i_2 implements u5.e_2 {
    public final Context context;
    public final u5.a_2 onDismiss;
    public final M.c0_2 state;

    public DismissOnSuccessEffect(Context context, u5.a_2 onDismiss, M.c0_2 state, l5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        DismissOnSuccessEffect dismissOnSuccessEffect = (DismissOnSuccessEffect) n((G5.w_2) scope, (l5.d_2) continuation);
        kotlin.Unit unit = h5.E_2.a;
        dismissOnSuccessEffect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        M.c0_2 state = this.state;
        return new DismissOnSuccessEffect(context, onDismiss, state, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        if (((OperatorHomeState) state.getValue()).completed) {
            Context context = this.context;
            // A duration of 0 is Toast.LENGTH_SHORT. The toast is shown before onDismiss runs, so
            // the context must still be usable at that point.
            Toast.makeText(context, context.getString(2131821007), 0).show();
            onDismiss.a();
        }
        return h5.E_2.a;
    }
}
