package app.login;

import app.common.SessionStore;
import app.data.dao.AssignmentCache;
import app.data.dao.OperatorDao;
import app.network.LoginService;

import J5.N_2;
import J5.T_2;
import J5.g0_2;

import androidx.lifecycle.V_2;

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
        // The screen starts with empty fields, no request running, no error, not signed in and no
        // destination.
        g0_2 state = T_2.b(new LoginUiState("", "", false, null, false, null));
        this._uiState = state;
        this.uiState = new N_2(state);
    }
}
