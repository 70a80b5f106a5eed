/*
 * Holds the arguments of one sign-in screen call, or of the session-expired banner, so the
 * composition runtime can call invoke again. kind picks which of the two is drawn. Both redraws
 * use the captured change flags with bit 1 set, and the composer argument is passed through. The
 * second invoke argument is not read.
 */
package app.login;

import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the sign-in screen, picked by {@code kind}: 0 re-runs the screen with the
 * callback, flag and view model it captured, 1 re-runs the session-expired banner; changed | 1
 * forces the re-run.
 */
@SuppressWarnings("rawtypes")
public final class SignInRestart implements Function2 {
    public final int kind;
    public final Function1 onSignedIn;
    public final boolean embedded;
    public final LoginViewModel viewModel;
    public final int changed;

    /**
     * Used for kind 0, where the screen needs its callback, embedded flag and view model.
     */
    public SignInRestart(Function1 onSignedIn, boolean embedded, LoginViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.onSignedIn = onSignedIn;
        this.embedded = embedded;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * Used for the banner, which needs only the flags. The screen fields stay null and false.
     */
    public SignInRestart(int changed, int kind) {
        this(null, false, null, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = M.d_2.W(this.changed | 1);
        // Only kind 1 selects the banner. Every other kind value redraws the sign-in screen.
        if (this.kind == 1) {
            OperatorScreens.SessionExpiredBanner(flags, (runtime.UiComposer) composer);
        } else {
            OperatorScreens.SignInScreen(this.onSignedIn, this.embedded, this.viewModel, (runtime.UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
