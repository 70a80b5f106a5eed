/*
 * Turns an entry into a CachedCode for the callback and sends every error to that same callback,
 * returning true for both.
 */
package app.token;

import C3.b_2;

import U2.h_2;

// Completes the callback with the token when the entry has status 4 and its token has not expired.
public final class ValidTokenProcessor implements TokenProcessor {

    public final TokenValidityChecker filter;
    public final h_2 callback;

    public ValidTokenProcessor(TokenValidityChecker filter, h_2 callback) {
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public boolean handle(b_2 token) {
        if (token.b == 4) {
            // isValid is true for an empty token or one expiring within an hour. Only a token with
            // more than an hour left gets through: an expiry 7200 s away passes, 1800 s does not.
            if (!filter.isValid(token)) {
                String authToken = token.c;
                if (authToken == null) {
                    throw new NullPointerException("Null token");
                }
                CachedCode code = new CachedCode(authToken, token.e, token.f);
                callback.a(code);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onError(Exception exception) {
        this.callback.b(exception);
        // Returning true marks the error as handled once it has been passed on.
        return true;
    }
}
