/*
 * Holds every argument of one sign-in form call so the composition runtime can call invoke with a
 * composer to draw that form again. The fields are fixed at construction. invoke passes them
 * unchanged to OperatorScreens.SignInForm, and the second argument it receives is not read.
 */
package app.login;

import app.operator.ui.OperatorScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of the sign-in form: re-runs it with every argument it captured; changed | 1 forces the re-run. */
@SuppressWarnings("rawtypes")
public final class LoginFormRestart implements Function2 {
    public final LoginUiState state;
    public final boolean embedded;
    public final Function1 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function0 onSubmit;
    public final modifier.UiModifier modifier;
    public final Function2 footer;
    /**
     * These are the caller's change flags as captured. Setting bit 1 from them is what forces the
     * redraw.
     */
    public final int changed;

    public LoginFormRestart(LoginUiState state, boolean embedded, Function1 onEmailChange, Function1 onPasswordChange, Function0 onSubmit,
            modifier.UiModifier modifier, Function2 footer, int changed) {
        this.state = state;
        this.embedded = embedded;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags passed on are built only from the captured value, so every redraw gets the
        // same flags.
        OperatorScreens.SignInForm(this.state, this.embedded, this.onEmailChange, this.onPasswordChange, this.onSubmit, this.modifier, this.footer,
                (runtime.UiComposer) composer, M.d_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
