/*
 * Shows a short toast naming the label of the messaging state's toast, then clears that toast from
 * the messaging view model's state. n makes a new instance bound to the same context, host and
 * state holder. k builds one through n and runs q at once with Unit. When the state holds no
 * toast, q returns without any side effect.
 */
package app.operator2;

import android.content.Context;
import android.widget.Toast;

import app.messaging.MessagingToast;
import app.messaging.MessagingUiState;
import app.messaging.MessagingViewModel;

public final class MessageToastEffect extends n5.i_2 implements u5.e_2 {
    public final Context context;
    public final MessagingViewModel host;
    public final M.c0_2 uiState;

    public MessageToastEffect(Context context, MessagingViewModel host, M.c0_2 uiState, l5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.host = host;
        this.uiState = uiState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        MessageToastEffect effect = (MessageToastEffect) n((G5.w_2) scope, (l5.d_2) continuation);
        kotlin.Unit unit = h5.E_2.a;
        effect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        MessagingViewModel host = this.host;
        M.c0_2 uiState = this.uiState;
        return new MessageToastEffect(context, host, uiState, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        // A null toast ends q early and leaves the state untouched.
        MessagingToast toast = ((MessagingUiState) uiState.getValue()).toast;
        kotlin.Unit unit = h5.E_2.a;
        if (toast == null) {
            return unit;
        }
        Object[] formatArgs = {toast.label};
        Context context = this.context;
        // The label fills the single format argument of the string resource; duration 0 is
        // Toast.LENGTH_SHORT, unlike the long toast used for counts.
        Toast.makeText(context, context.getString(2131820850, formatArgs), 0).show();
        MessagingViewModel host = this.host;
        J5.g0_2 stateFlow;
        Object current;
        // Clear the shown toast from the state.
        do {
            // The value passed to i is read in the same call that builds the copy, so a false
            // return sends the loop round again with a fresh read instead of writing over a newer
            // value.
            stateFlow = host.mutableState;
        } while (!stateFlow.i(current = stateFlow.getValue(),
                MessagingUiState.copy$default((MessagingUiState) current, null, null, null, false, false, 27)));
        return unit;
    }
}
