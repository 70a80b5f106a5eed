package app.token;

import C3.b_2;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import z3.d_2;

// Checks whether a token is missing or close to its expiry.
public final class TokenValidityChecker {

    public static final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final d_2 clock;

    public static TokenValidityChecker instance = null;

    public TokenValidityChecker(d_2 clock) {
        this.clock = clock;
    }

    // True when the token is empty or expires within maxAgeSeconds from now.
    public boolean isValid(b_2 token) {
        if (TextUtils.isEmpty(token.c))
            return true;

        // The sum is compared in epoch seconds: with now at 1000 and a sum of 4500, 4500 < 1000 +
        // 3600, so this returns true.
        long expirationTimeSeconds = token.f + token.e;
        return expirationTimeSeconds < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + maxAgeSeconds;
    }
}
