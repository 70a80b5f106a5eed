/*
 * Copies the entry's getters into fields once, when built; b is the status ordinal plus one.
 */
package C3;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Adapter: firebase-installations' PersistedInstallationEntry under its shrunk name, its getters
 * read into fields: {@code a} the installation id, {@code b} the registration status (the enum's
 * ordinal plus one, as the shrinker numbers it: 3 unregistered, 4 registered, 5 error),
 * {@code c} the auth token, {@code e} its lifetime and {@code f} its creation time in seconds.
 */
public final class b_2 {
    public final PersistedInstallationEntry real;
    public final String a;
    public final int b;
    public final String c;
    public final long e;
    public final long f;

    public b_2(PersistedInstallationEntry real) {
        this.real = real;
        this.a = real.getFirebaseInstallationId();
        this.b = real.getRegistrationStatus().ordinal() + 1;
        this.c = real.getAuthToken();
        this.e = real.getExpiresInSecs();
        this.f = real.getTokenCreationEpochInSecs();
    }
}
