package app.auth;

import app.operator.SessionStore;

import W5.D_2;

/**
 * Adds the operator's bearer token to an outgoing request whenever the session holds one; a request is sent
 * as it is when there is no token.
 */
public final class BearerAuthInterceptor implements W5.t_2 {
    public final SessionStore sessionStore;

    public BearerAuthInterceptor(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public final D_2 a(b6.g_2 chain) {
        A0.b_2 request = (A0.b_2) chain.i;
        // The store is reloaded on every request so a token saved by a rotation on another thread
        // is picked up before the header is built.
        sessionStore.load();
        String accessToken = sessionStore.accessToken;
        // A null token leaves the request untouched; no empty Bearer header is ever sent.
        if (accessToken != null) {
            app.data.dao.M_2 builder = request.n();
            builder.b("Authorization", "Bearer ".concat(accessToken));
            request = builder.a();
        }
        return chain.f(request);
    }
}
