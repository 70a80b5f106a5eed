/*
 * Shows a long toast with a pluralized count message when the pairing UI state holds a count, then
 * clears that count from the view model's state so it is not shown again. n builds a fresh
 * instance bound to the same context, host and state holder. k creates one through n and runs its
 * q at once with Unit. q reads the state, shows the toast and writes the cleared state back.
 */
package app.operator2;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public final class CountToastEffect extends n5.i_2 implements u5.e_2 {
    public final Context context;
    public final PairingViewModel host;
    public final M.c0_2 uiState;

    /**
     * The superclass receives 2 and the continuation; the three fields are only read by q and
     * copied by n.
     */
    public CountToastEffect(Context context, PairingViewModel host, M.c0_2 uiState, l5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.host = host;
        this.uiState = uiState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // The new instance's q runs right away, and k returns Unit whatever q returned.
        CountToastEffect effect = (CountToastEffect) n((G5.w_2) scope, (l5.d_2) continuation);
        kotlin.Unit unit = h5.E_2.a;
        effect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        PairingViewModel host = this.host;
        M.c0_2 uiState = this.uiState;
        return new CountToastEffect(context, host, uiState, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        // A null count means there is nothing to show, and q returns Unit without touching the
        // view model's state.
        Integer count = ((PairingUiState) uiState.getValue()).countState.count;
        kotlin.Unit unit = h5.E_2.a;
        if (count != null) {
            Object[] formatArgs = new Object[1];
            int intValue = count;
            Context context = this.context;
            Resources resources = context.getResources();
            formatArgs[0] = new Integer(intValue);
            // The count both picks the plural form and fills the single format argument, so a
            // count of 3 selects the quantity form for 3 and formats it with 3; duration 1 is
            // Toast.LENGTH_LONG.
            Toast.makeText(context, resources.getQuantityString(2131689475, intValue, formatArgs), 1).show();
            PairingViewModel host = this.host;
            J5.g0_2 stateFlow;
            Object current;
            PairingUiState state;
            // Clear the shown count from the state.
            do {
                // The flow is reread on every pass, so when i returns false the copy is rebuilt
                // from the latest value instead of from a stale one.
                stateFlow = host.stateFlow;
                current = stateFlow.getValue();
                state = (PairingUiState) current;
            } while (!stateFlow.i(current,
                    PairingUiState.copy$default(state, null, null, null, null, false, false, null, false, false, null,
                    CountState.copy$default(state.countState, null, false, false, null, 14), null, 3071)));
        }
        return unit;
    }
}
