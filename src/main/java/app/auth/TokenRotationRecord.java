package app.auth;

import app.network.IssuedToken;

/**
 * The last successful rotation and the last recorded rotation outcome, each tied to the token it concerned.
 */
public final class TokenRotationRecord {

    /**
     * Replaced only when a refresh succeeds; volatile so readers on other threads see the latest
     * pair.
     */
    public volatile IssuedToken accessToken;

    /**
     * Overwritten by every recorded outcome, so only the latest attempt is kept, and it is null
     * until the first one.
     */
    public volatile FailedRotation pairingRecord;

    /**
     * The elapsed-realtime instant at which [token] was minted by a rotation, or null when it was not.
     */
    public final Long getExpiryForToken(String token) {
        IssuedToken adapter = accessToken;
        // A lookup for any token other than the latest minted one returns null.
        if (adapter != null && v5.p_2.a(adapter.token, token)) {
            return adapter.atElapsedMs;
        }
        return null;
    }

    /**
     * The elapsed-realtime instant of the last recorded rotation outcome for [token], or null.
     */
    public final Long getMineIdForToken(String token) {
        FailedRotation syncResult = pairingRecord;
        // A failed attempt keyed by the empty string matches only a lookup for the empty string.
        if (syncResult != null && v5.p_2.a(syncResult.token, token)) {
            return syncResult.atElapsedMs;
        }
        return null;
    }
}
