/*
 * Holds the splash screen's two fields as one immutable value, with field-wise equality, hash and
 * text form; SplashViewModel publishes a new one at each stage of start-up.
 */
package splash;

import flow.LoginState;

/**
 * The splash screen's state: where the app goes once start-up is resolved ({@code loginState},
 * null until then) and the stage shown meanwhile ({@code content}).
 */
public final class SplashUiState {
    public final LoginState loginState;
    public final SplashContent content;

    public SplashUiState(LoginState loginState, SplashContent content) {
        this.loginState = loginState;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashUiState)) {
            return false;
        }
        SplashUiState state = (SplashUiState) other;
        // Both fields are compared with ==, by reference, so two states are equal only when they
        // hold the very same instances.
        return this.loginState == state.loginState && this.content == state.content;
    }

    @Override
    public int hashCode() {
        // A null loginState counts as 0, so a pending state hashes to 31 × 0 plus content's hash;
        // content is dereferenced and must not be null.
        return (this.loginState == null ? 0 : this.loginState.hashCode()) * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "SplashUiState(loginState=" + this.loginState + ", content=" + this.content + ")";
    }
}
