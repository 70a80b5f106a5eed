/*
 * Loads the session store and, if its access token expires at most one minute from now, asks
 * RenewalGuard to renew it. It returns quietly when there is no token or no readable expiry, and
 * it only logs a failed renewal.
 */
package device.signal;

import app.operator.SessionStore;
import app.auth.RenewalGuard;
import app.ui2.FleetUiSupport;
import app.di.NoOpHandler;
import app.time.TimeSource;
import logging.ErrorLogger;
import T5.c_2;
import v5.p_2;

/**
 * Before a stream connects, rotates the session token when it expires within the next minute.
 */
public final class TokenPreflight {
    public final SessionStore sessionStore;
    public final RenewalGuard renewalGuard;
    public final c_2 json;
    public final TimeSource timeSource;

    public TokenPreflight(SessionStore sessionStore, RenewalGuard renewalGuard, c_2 json, TimeSource timeSource) {
        p_2.f("sessionStore", sessionStore);
        p_2.f("renewalGuard", renewalGuard);
        p_2.f("json", json);
        p_2.f("timeSource", timeSource);
        this.sessionStore = sessionStore;
        this.renewalGuard = renewalGuard;
        this.json = json;
        this.timeSource = timeSource;
    }

    public final void rotateIfNearExpiry() {
        this.sessionStore.load();
        String token = this.sessionStore.accessToken;
        // Without a token there is nothing to rotate, so the method returns at once.
        if (token == null) {
            return;
        }
        Long tokenExpiry = FleetUiSupport.tokenExpiry(this.json, token);
        // A null expiry skips renewal, so a token whose expiry cannot be read is left as it is.
        if (tokenExpiry != null) {
            long expiry = tokenExpiry;
            ((NoOpHandler) this.timeSource).getClass();
            // Renewal runs when expiry is at or before now plus 60,000 ms: with now at 1,000,000,
            // an expiry of 1,060,000 renews and one of 1,060,001 returns.
            if (expiry > System.currentTimeMillis() + 60000) {
                return;
            }
            try {
                this.renewalGuard.renew(token);
            } catch (Exception e) {
                ErrorLogger.logError(e, "stream preflight could not rotate: ", "StreamPreflight");
            }
        }
    }
}
