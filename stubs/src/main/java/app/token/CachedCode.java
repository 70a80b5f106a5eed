package app.token;

import com.google.firebase.installations.InstallationTokenResult;

/**
 * Adapter: firebase-installations' InstallationTokenResult (the auth token with its expiry and
 * creation times, in seconds) under the name and constructor that ValidTokenProcessor uses.
 */
public final class CachedCode extends InstallationTokenResult {
    /**
     * Equality is by identity here, unlike the library's own result, which compares the token and
     * both times.
     */
    private final String token;
    private final long expiration;
    private final long creation;

    public CachedCode(String token, long expiration, long creation) {
        this.token = token;
        this.expiration = expiration;
        this.creation = creation;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return expiration;
    }

    @Override
    public long getTokenCreationTimestamp() {
        return creation;
    }

    @Override
    public Builder toBuilder() {
        return builder().setToken(token).setTokenExpirationTimestamp(expiration).setTokenCreationTimestamp(creation);
    }
}
