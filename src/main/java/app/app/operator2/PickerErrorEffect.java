/*
 * A suspendable block that turns the current UI notice into a short toast and then writes an
 * updated copy of the view model's ui state. k asks n for a fresh copy bound to the new
 * continuation and runs q. q reads the notice from the captured state and returns early when there
 * is none or when it carries an action.
 */
package app.operator2;

import android.content.Context;
import android.widget.Toast;

public final class PickerErrorEffect extends n5.i_2 implements u5.e_2 {
    public final Context context;
    public final OperatorHomeViewModel viewModel;
    public final M.c0_2 state;

    public PickerErrorEffect(Context context, OperatorHomeViewModel viewModel, M.c0_2 state, l5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        PickerErrorEffect pickerErrorEffect = (PickerErrorEffect) n((G5.w_2) scope, (l5.d_2) continuation);
        kotlin.Unit unit = h5.E_2.a;
        pickerErrorEffect.q(unit);
        return unit;
    }

    @Override
    public final l5.d_2 n(Object value, l5.d_2 continuation) {
        OperatorHomeViewModel viewModel = this.viewModel;
        M.c0_2 state = this.state;
        return new PickerErrorEffect(context, viewModel, state, continuation);
    }

    @Override
    public final Object q(Object result) {
        h5.a_2.e(result);
        OperatorToast notice = ((OperatorHomeUiState) state.getValue()).toast;
        kotlin.Unit unit = h5.E_2.a;
        if (notice == null) {
            return unit;
        }
        // Notices with an action are left alone here; only notices without one become a toast.
        if (notice.action != null) {
            return unit;
        }
        Context context = this.context;
        // notice.args becomes the format arguments for messageRes, and a duration of 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(notice.messageRes, notice.args.toArray()), 0).show();
        OperatorHomeViewModel viewModel = this.viewModel;
        J5.g0_2 uiState;
        Object current;
        // Retry until the compare-and-set of the updated state succeeds.
        do {
            // The state is read again on each pass, so the copy is always built from the same
            // value that the compare step checks.
            uiState = viewModel.uiState;
        } while (!uiState.i(current = uiState.getValue(),
                OperatorHomeUiState.copy$default((OperatorHomeUiState) current, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                false, null, null, null, null, null, 0, false, null, false, null, null, null, 0, 0, false, null, null,
                null, null, 0, 0, false, null, null, null, null, null, 0L, 0, null, null, null, null, null, null, null,
                null, false, false, null, -1, -1, 15)));
        // Every path returns the same unit value, whether a toast was shown or not.
        return unit;
    }
}
