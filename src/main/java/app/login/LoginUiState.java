/*
 * Holds one immutable snapshot of the login form: the typed identifier and password, whether a
 * submit is running, the error to show, whether the user is signed in, and the LoginState
 * destination. Each change goes through copy$default, whose mask bits choose which fields keep
 * their old values. equals compares all six fields, and hashCode combines them with a 31
 * multiplier in declaration order.
 */
package app.login;

import logging.ErrorLogger;

import flow.LoginState;

import v5.p_2;

public final class LoginUiState {
    public final String email;
    public final String password;
    public final boolean submitting;
    public final LoginError error;
    public final boolean signedIn;
    public final LoginState destination;

    public LoginUiState(String email, String password, boolean submitting, LoginError error, boolean signedIn, LoginState destination) {
        p_2.f("email", email);
        p_2.f("password", password);
        this.email = email;
        this.password = password;
        this.submitting = submitting;
        this.error = error;
        this.signedIn = signedIn;
        this.destination = destination;
    }

    /**
     * Each set bit keeps the old field: 1 email, 2 password, 4 submitting, 8 error, 16 signedIn,
     * 32 destination. For example, mask 54 (2+4+16+32) keeps those four fields, so onEmailChange
     * replaces only email and sets error to null; mask 53 does the same for password.
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, String email, String password, boolean submitting, LoginError error, boolean signedIn, LoginState destination, int mask) {
        if ((mask & 1) != 0) {
            email = loginUiState.email;
        }
        if ((mask & 2) != 0) {
            password = loginUiState.password;
        }
        if ((mask & 4) != 0) {
            submitting = loginUiState.submitting;
        }
        if ((mask & 8) != 0) {
            error = loginUiState.error;
        }
        if ((mask & 16) != 0) {
            signedIn = loginUiState.signedIn;
        }
        if ((mask & 32) != 0) {
            destination = loginUiState.destination;
        }
        loginUiState.getClass();
        p_2.f("email", email);
        p_2.f("password", password);
        return new LoginUiState(email, password, submitting, error, signedIn, destination);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) other;
        String otherEmail = loginUiState.email;
        String thisEmail = this.email;
        // error is an enum and is compared by identity.
        if (!p_2.a(thisEmail, otherEmail) || !p_2.a(this.password, loginUiState.password) || this.submitting != loginUiState.submitting || this.error != loginUiState.error || this.signedIn != loginUiState.signedIn || this.destination != loginUiState.destination) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ErrorLogger.hashBoolean(ErrorLogger.hashString(this.email.hashCode() * 31, 31, this.password), 31, this.submitting);
        LoginError loginError = this.error;
        // A null error contributes 0 before the next multiply.
        int hash2 = ErrorLogger.hashBoolean((hash + (loginError == null ? 0 : loginError.hashCode())) * 31, 31, this.signedIn);
        LoginState loginState = this.destination;
        // A null destination adds 0.
        return hash2 + (loginState != null ? loginState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginUiState(email=" + this.email + ", password=" + this.password + ", submitting=" + this.submitting + ", error=" + this.error + ", signedIn=" + this.signedIn + ", destination=" + this.destination + ")";
    }
}
