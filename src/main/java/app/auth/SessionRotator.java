/*
 * Turns each refresh attempt into a RotationOutcome, serialized behind one lock. tryRotate reloads
 * the session store, resolves and caches a device id, then takes refreshLock. performRotation then
 * compares tokens, calls the refresh endpoint through RefreshCallAction, and either saves the new
 * session or classifies the failure. TIMEOUT, TRANSPORT, REFUSED, DEFINITIVE and a non-interrupt
 * FAULT are written to rotationRecord with the elapsed-realtime instant taken before the call; a
 * success writes the minted token there instead.
 */
package app.auth;

import app.operator.SessionStore;

import kotlinx.coroutines.TimeoutCancellationException;

import G5.z_2;


import W5.D_2;

import W5.F_2;

import W5.G_2;

import android.os.SystemClock;

import android.util.Log;

import java.io.IOException;

import java.util.UUID;

import java.util.concurrent.CancellationException;

import java.util.concurrent.TimeUnit;

import java.util.concurrent.locks.ReentrantLock;

import l6.P_2;

import app.network.IssuedToken;

import dto.TokenResponseDto;

import dto.ErrorDto;

import dto.ErrorEnvelopeDto;

import dto.AuthUserDto;

import input.session.MonotonicSource;

import app.analytics.InstallIdStore;

import app.operator.KeystoreSecureTokenStore;

import app.operator.SessionEndCause;

import app.operator.SessionState;

import app.equipment.AuthenticatedUser;


/**
 * Keeps the operator's session token fresh.
 *
 * As the HTTP authenticator, [b] rotates once after a 401 and replays the request with the new token;
 * [tryRotate] serves direct callers as well. Rotations are serialized by [refreshLock]: a caller that finds
 * the token already replaced reuses it instead of refreshing again. A caller that passes a lock wait gets
 * [RotationOutcome#BUSY] when the lock is not acquired in time.
 *
 * Only a definitive auth-service verdict ends the session; a timeout, a transport error or any other
 * refusal keeps it. On the device, a stored refresh token that no longer opens ends it too.
 */
public final class SessionRotator implements W5.b_2 {

    /**
     * Wires the collaborators, creates the single refreshLock shared by every rotation path, and
     * sets rotationTimeoutMillis to 15000 ms, the budget b passes to tryRotate.
     */
    public SessionRotator(n4.c_2 provider, SessionStore sessionStore, T5.c_2 json, InstallIdStore installIdStore, TokenRotationRecord tokenRotationRecord, MonotonicSource diagnosticsGate, G5.s_2 _coroutineScope) {
        this.authApiProvider = provider;
        this.sessionStore = sessionStore;
        this.json = json;
        this.deviceIdProvider = installIdStore;
        this.rotationRecord = tokenRotationRecord;
        this.monotonic = diagnosticsGate;
        this.timeoutScope = _coroutineScope;
        this.refreshLock = new ReentrantLock();
        this.rotationTimeoutMillis = 15000L;
    }

    /**
     * Replaces the single last-outcome slot, so only the newest recorded attempt is kept;
     * getMineIdForToken later returns its instant only for the same token string.
     */
    public final void recordRotation(String token, long atElapsedMs, RotationOutcome rotationOutcome) {
        TokenRotationRecord tokenRotationRecord = rotationRecord;
        tokenRotationRecord.pairingRecord = new FailedRotation(token, atElapsedMs, rotationOutcome);
    }

    @Override
    public final A0.b_2 b(G_2 route, D_2 response) {
        // Counts this response plus each one reached by following p. With p null, count stays 1
        // and the rotation goes ahead; one linked response makes it 2, and the method returns null
        // without rotating.
        D_2 prior = response.p;
        int count = 1;
        while (prior != null) {
            count++;
            prior = prior.p;
        }
        if (count >= 2) {
            return null;
        }
        // The token is taken from response.g, the same object rebuilt below, so the rotation can
        // tell whether that token is still the stored one.
        String authorization = ((W5.q_2) response.g.d).c("Authorization");
        String presentedToken = authorization != null ? D5.j_2.H0(authorization, "Bearer ") : null;
        // A null lock wait makes tryRotate block on refreshLock, so b never sees BUSY; any outcome
        // other than ROTATED returns null and the 401 stands.
        if (tryRotate(presentedToken, null, rotationTimeoutMillis, false) != RotationOutcome.ROTATED) {
            return null;
        }
        String accessToken = sessionStore.accessToken;
        if (accessToken == null) {
            return null;
        }
        app.data.dao.M_2 builder = response.g.n();
        builder.b("Authorization", "Bearer " + accessToken);
        return builder.a();
    }

    /**
     * The session check and the device-id lookup run before the lock is taken, so a slow id lookup
     * does not hold refreshLock.
     */
    public final RotationOutcome tryRotate(String presentedToken, Long lockWaitMillis, long timeoutMillis, boolean rethrowInterrupt) {
        sessionStore.load();
        if (sessionStore.refreshToken == null) {
            // A running session whose stored refresh token no longer opens has nothing left to renew it: it ends here.
            synchronized (sessionStore) {
                // All three conditions are read again under the store's monitor. The session is
                // ended only if it is still active, still has no refresh token loaded, and the
                // encrypted preferences still hold an entry under that key.
                if (sessionStore.refreshToken == null && sessionStore.stateFlow.getValue() == SessionState.ACTIVE
                        && sessionStore.secureStore.prefs.contains("fenrotec_refresh_token")) {
                    sessionStore.endSession(SessionEndCause.RefreshUnreadable);
                }
            }
            return RotationOutcome.NO_SESSION;
        }
        String resolvedDeviceId = deviceId;
        // The id is cached in the volatile deviceId; a null result leaves the cache empty, so the
        // next call tries again.
        if (resolvedDeviceId == null) {
            try {
                String fetchedDeviceId = (String) z_2.x(l5.k_2.g, new ResolveDeviceIdAction(this, null));
                if (fetchedDeviceId != null) {
                    deviceId = fetchedDeviceId;
                    resolvedDeviceId = fetchedDeviceId;
                }
            } catch (TimeoutCancellationException timeout) {
                // This catch is reached only because it comes before the CancellationException
                // catch, and TimeoutCancellationException extends that class; the rotation
                // continues with a null device id.
                Log.w("Auth", "device id not resolved within 1500ms — rotating without it");
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                } else {
                    logging.ErrorLogger.logError(e, "device id unavailable for the rotation: ", "Auth");
                }
            }
        }
        // A null wait blocks until the lock is free; a wait of 0 makes a single attempt and
        // returns BUSY at once if another rotation holds the lock.
        if (lockWaitMillis == null) {
            refreshLock.lock();
        } else {
            long longValue = lockWaitMillis.longValue();
            boolean tryLock = false;
            try {
                tryLock = refreshLock.tryLock(longValue, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // With rethrowInterrupt set, the original InterruptedException escapes unchecked;
                // otherwise the flag is restored, tryLock stays false, and the result is BUSY.
                if (rethrowInterrupt) {
                    throw sneakyThrow(e);
                }
                Thread.currentThread().interrupt();
            }
            if (!tryLock) {
                return RotationOutcome.BUSY;
            }
        }
        try {
            return performRotation(presentedToken, resolvedDeviceId, timeoutMillis, rethrowInterrupt);
        } finally {
            refreshLock.unlock();
        }
    }

    /**
     * tryRotate calls this with refreshLock held, and the token comparison relies on that. Checks
     * run in order: already rotated, no refresh token, call failure, success, non-auth status,
     * then error code.
     */
    public final RotationOutcome performRotation(String presentedToken, String resolvedDeviceId, long timeoutMillis, boolean rethrowInterrupt) {
        RotationOutcome faultOutcome = RotationOutcome.FAULT;
        String currentToken = sessionStore.accessToken;
        RotationOutcome rotatedOutcome = RotationOutcome.ROTATED;
        // Another caller already replaced the token this one presented.
        if (currentToken != null && !currentToken.equals(presentedToken)) {
            // A null presented token with a stored token also ends here, so b replays with the
            // stored token without calling the endpoint. For example, two callers present A; the
            // first stores B, and the second then sees B and gets ROTATED.
            return rotatedOutcome;
        }
        String refreshToken = sessionStore.refreshToken;
        if (refreshToken == null) {
            return RotationOutcome.NO_SESSION;
        }
        KeystoreSecureTokenStore secureTokenStore = sessionStore.secureStore;
        // The retry key is kept encrypted and reused by later attempts while it stays stored; a
        // new UUID is created and committed only when none is found.
        String retryKey = secureTokenStore.readSecureString("fenrotec_rotation_retry_key");
        if (retryKey == null) {
            retryKey = UUID.randomUUID().toString();
            secureTokenStore.prefs.edit().putString("fenrotec_rotation_retry_key", secureTokenStore.encryptValue("fenrotec_rotation_retry_key", retryKey)).commit();
        }
        // This is the token the outcome is recorded against: the stored one, else the presented
        // one, else an empty string.
        if (currentToken == null) {
            currentToken = presentedToken == null ? "" : presentedToken;
        }
        // Taken before the call, so the success record and any failure record both carry the
        // instant the attempt began.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        P_2 apiResponse;
        try {
            apiResponse = (P_2) z_2.x(l5.k_2.g, new RefreshCallAction(timeoutMillis, this, refreshToken, resolvedDeviceId, retryKey, null));
        } catch (TimeoutCancellationException timeout) {
            RotationOutcome timeoutOutcome = RotationOutcome.TIMEOUT;
            recordRotation(currentToken, jElapsedRealtime, timeoutOutcome);
            return timeoutOutcome;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // An interrupt is either rethrown unchecked or turned into an unrecorded FAULT with
            // the flag restored; an IOException is recorded as TRANSPORT, and any other exception
            // is logged and recorded as FAULT.
            if (e instanceof InterruptedException) {
                if (rethrowInterrupt) {
                    throw sneakyThrow(e);
                }
                Thread.currentThread().interrupt();
                return faultOutcome;
            }
            if (e instanceof IOException) {
                RotationOutcome transportOutcome = RotationOutcome.TRANSPORT;
                recordRotation(currentToken, jElapsedRealtime, transportOutcome);
                return transportOutcome;
            }
            logging.ErrorLogger.logError(e, "refresh failed: ", "Auth");
            recordRotation(currentToken, jElapsedRealtime, faultOutcome);
            return faultOutcome;
        }
        TokenResponseDto refreshResponse = (TokenResponseDto) apiResponse.b;
        // Success needs apiResponse.a.b() to hold and a non-null body; the new token is recorded
        // with its start instant before saveSession stores both tokens and the user.
        if (apiResponse.a.b() && refreshResponse != null) {
            TokenRotationRecord tokenRotationRecord = rotationRecord;
            String newAccessToken = refreshResponse.accessToken;
            tokenRotationRecord.accessToken = new IssuedToken(jElapsedRealtime, newAccessToken);
            AuthUserDto authUserDto = refreshResponse.user;
            sessionStore.saveSession(refreshResponse.accessToken, refreshResponse.refreshToken, new AuthenticatedUser(authUserDto.id, authUserDto.email, authUserDto.username, authUserDto.tenantId, authUserDto.mineId, authUserDto.locale, authUserDto.roles));
            return rotatedOutcome;
        }
        int status = apiResponse.a.j;
        RotationOutcome refusedOutcome = RotationOutcome.REFUSED;
        // Only 401 and 403 are examined for a verdict; any other status, such as 500, is recorded
        // as REFUSED and the session is kept.
        if (status != 401 && status != 403) {
            recordRotation(currentToken, jElapsedRealtime, refusedOutcome);
            return refusedOutcome;
        }
        SessionEndCause sessionEndCause = null;
        Object errorCode;
        // Any throwable from reading or parsing the error body is passed to h5.a_2.b, and a
        // kotlin.Result.Failure result is treated below as no code.
        try {
            F_2 errorBody = apiResponse.c;
            if (errorBody != null) {
                String body = errorBody.j();
                ErrorDto error = ((ErrorEnvelopeDto) json.a(body, ErrorEnvelopeDto.Companion.serializer())).error;
                if (error != null) {
                    errorCode = error.code;
                } else {
                    errorCode = null;
                }
            } else {
                errorCode = null;
            }
        } catch (Throwable th) {
            errorCode = h5.a_2.b(th);
        }
        String code = (String) (errorCode instanceof kotlin.Result.Failure ? null : errorCode);
        if (code != null) {
            // Only these four codes end the session: one maps to TokenReuse and three to
            // RefreshTokenInvalid. A 401 or 403 with any other code, or with none, is kept as
            // REFUSED.
            switch (code) {
                case "TOKEN_REUSE_DETECTED":
                    sessionEndCause = SessionEndCause.TokenReuse;
                    break;
                case "INVALID_REFRESH_TOKEN":
                case "ACCOUNT_DISABLED":
                case "REFRESH_TOKEN_REJECTED":
                    sessionEndCause = SessionEndCause.RefreshTokenInvalid;
                    break;
                default:
                    break;
            }
        }
        if (sessionEndCause == null) {
            Log.w("Auth", "refresh refused without an auth-service verdict (status=" + apiResponse.a.j + ") — keeping the session");
            recordRotation(currentToken, jElapsedRealtime, refusedOutcome);
            return refusedOutcome;
        }
        RotationOutcome definitiveOutcome = RotationOutcome.DEFINITIVE;
        recordRotation(currentToken, jElapsedRealtime, definitiveOutcome);
        this.sessionStore.endSession(sessionEndCause);
        return definitiveOutcome;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final InstallIdStore deviceIdProvider;
    public final T5.c_2         json;
    public final n4.c_2         authApiProvider;
    public final SessionStore   sessionStore;

    public final MonotonicSource monotonic;

    /**
     * Time budget for the refresh call that [b] starts after a 401.
     */
    public volatile long rotationTimeoutMillis;

    public final TokenRotationRecord   rotationRecord;
    public final G5.s_2                timeoutScope;
    /**
     * One lock for all rotations, held for the whole refresh call, so waiting callers queue behind
     * it.
     */
    public final ReentrantLock         refreshLock;
    /**
     * Cached device id, null until a lookup returns a non-null value; it is volatile because
     * tryRotate reads and writes it before taking refreshLock.
     */
    public volatile String             deviceId;
}
