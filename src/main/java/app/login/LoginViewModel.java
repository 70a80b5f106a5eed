package app.login;

import app.operator.SessionState;
import app.operator.SessionStore;
import app.data.dao.AssignmentCache;
import app.data.dao.OperatorDao;
import app.network.LoginService;

import flow.LoginState;

import J5.N_2;
import J5.T_2;
import J5.g0_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelKt;

import v5.p_2;

/**
 * Owns the login screen state; the UI reads only the read-only uiState, while _uiState stays
 * mutable inside this class.
 */
public final class LoginViewModel extends V_2 {
    public final LoginService authRepository;
    public final SessionStore sessionStore;
    public final OperatorDao deviceInfo;
    public final AssignmentCache deviceRepository;
    public final g0_2 _uiState;
    public final N_2 uiState;

    public LoginViewModel(LoginService authRepository, SessionStore sessionStore, OperatorDao deviceInfo, AssignmentCache deviceRepository) {
        super();
        p_2.f("authRepository", authRepository);
        this.authRepository = authRepository;
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
        this.deviceRepository = deviceRepository;
        // The screen starts with empty fields, no request running and no error; a supervisor whose
        // session is ACTIVE is signed in already and goes on as after a sign-in (the mine choice),
        // anyone else is not signed in and has no destination.
        boolean active = sessionStore.stateFlow.getValue() == SessionState.ACTIVE;
        g0_2 state = T_2.b(new LoginUiState("", "", false, null, active, active ? LoginState.SUPERVISOR_LOGIN : null));
        this._uiState = state;
        this.uiState = new N_2(state);
    }

    /** The identifier field changed: it takes the text and drops a shown error. */
    public final void onEmailChange(String email) {
        p_2.f("email", email);
        while (true) {
            Object value = this._uiState.getValue();
            if (this._uiState.i(value, LoginUiState.copy$default((LoginUiState) value, email, null, false, null, false, null, 54))) {
                return;
            }
        }
    }

    /** The password field changed: it takes the text and drops a shown error. */
    public final void onPasswordChange(String password) {
        p_2.f("password", password);
        while (true) {
            Object value = this._uiState.getValue();
            if (this._uiState.i(value, LoginUiState.copy$default((LoginUiState) value, null, password, false, null, false, null, 53))) {
                return;
            }
        }
    }

    /**
     * Signs in with the identifier and password typed: blank fields give EMPTY_FIELDS and an
     * identifier that is neither a numeric nor an alphanumeric code gives INVALID_IDENTIFIER, both
     * without a request; otherwise the form shows it is submitting and SignInErrorHandler signs in.
     * A submit while one runs is ignored.
     */
    public final void submit() {
        LoginUiState state = (LoginUiState) this._uiState.getValue();
        if (state.submitting) {
            return;
        }
        LoginError error;
        if (D5.j_2.B0(state.email) || D5.j_2.B0(state.password)) {
            error = LoginError.EMPTY_FIELDS;
        } else {
            String identifier = D5.j_2.S0(state.email).toString();
            if (CodeDao.numeric.a(identifier) || CodeDao.alpha.a(identifier)) {
                error = null;
            } else {
                error = LoginError.INVALID_IDENTIFIER;
            }
        }
        while (true) {
            Object value = this._uiState.getValue();
            // mask 55 sets the error alone; mask 51 sets submitting and clears the error
            LoginUiState next = error != null
                    ? LoginUiState.copy$default((LoginUiState) value, null, null, false, error, false, null, 55)
                    : LoginUiState.copy$default((LoginUiState) value, null, null, true, null, false, null, 51);
            if (this._uiState.i(value, next)) {
                break;
            }
        }
        if (error == null) {
            G5.z_2.t(ViewModelKt.getViewModelScope(this), null, null, new SignInErrorHandler(this, state, null), 3);
        }
    }
}
