/*
 * Holds the callback, view model and change flags of one splash render so the render can be
 * invoked again. Each invocation calls AppUtils.renderViewModelEffect with the same captured
 * values and the composer it is given.
 */
package gate;

import app.ui.util.AppUtils;

import splash.SplashViewModel;

/** Restart block of the splash screen: re-runs it with the callback and view model it captured. */
public final class GateRestartLambda implements u5.e_2 {
    public final kotlin.jvm.functions.Function1 onResolved;
    public final SplashViewModel viewModel;
    public final int changed;

    public GateRestartLambda(kotlin.jvm.functions.Function1 onResolved, SplashViewModel viewModel, int changed) {
        this.onResolved = onResolved;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured flags are sent with bit 0 set by changed | 1; for example, 4 becomes 5.
        AppUtils.renderViewModelEffect(this.onResolved, this.viewModel, (M.p_2) composerArg, M.d_2.W(this.changed | 1));
        return h5.E_2.a;
    }
}
