/*
 * Checks a password against the server and turns each HTTP answer into a PasswordCheck. classify
 * reads one response into Verified, Retryable or an AuthError. verifyPassword hands the whole
 * exchange to AuthRetry, passing this instance. build settles the last answer, so a token refused
 * again after the renewal reads as SESSION_EXPIRED rather than as another Retryable.
 */
package app.network

import app.api.PasswordVerifyApi
import app.auth.SessionRotator
import retrofit2.Response

/** The outcome of a password check ([TokenAuthenticator.verifyPassword]). */
sealed interface PasswordCheck

/** The password is the signed-in user's. */
data object Verified : PasswordCheck

/** The server refused the token (401): renew the session and ask again. */
data object Retryable : PasswordCheck

/** The check failed; [reason] says why. */
data class AuthError(val reason: AuthErrorReason) : PasswordCheck

/**
 * Of these, classify and build produce INVALID_PASSWORD, RATE_LIMITED, UNAVAILABLE and
 * SESSION_EXPIRED.
 */
enum class AuthErrorReason {
    /** Not the signed-in user's password. */
    INVALID_PASSWORD,

    /** The token was refused again after a renewal. */
    SESSION_EXPIRED,

    /** Too many checks. */
    RATE_LIMITED,

    /** The server could not answer, or the session could not be renewed. */
    UNAVAILABLE,

    /** The call did not reach the server. */
    NETWORK,
}

/**
 * Re-checks the signed-in supervisor's password (`/api/v1/auth/verify-password`, on a client that
 * does not rotate by itself); a refused token is renewed once through [sessions] and the check asked
 * again ([AuthRetry]).
 */
class TokenAuthenticator(
    val api: PasswordVerifyApi,
    val sessions: SessionRotator,
) {
    suspend fun verifyPassword(password: String): PasswordCheck = AuthRetry(password, this).invoke() as PasswordCheck

    /** What one answer means: 401 asks for a renewal, 403 a wrong password. */
    fun classify(response: Response<*>): PasswordCheck = when {
        // Checked first, so any 2xx answer counts as Verified whatever its body holds.
        response.isSuccessful -> Verified
        // The codes are tested in order; a status not listed here, such as 404 or 500, ends as
        // UNAVAILABLE.
        response.code() == 401 -> Retryable
        response.code() == 403 -> AuthError(AuthErrorReason.INVALID_PASSWORD)
        response.code() == 429 -> AuthError(AuthErrorReason.RATE_LIMITED)
        else -> AuthError(AuthErrorReason.UNAVAILABLE)
    }

    /** The final result: a token refused even after the renewal ends the check. */
    fun build(result: PasswordCheck): PasswordCheck =
        if (result == Retryable) AuthError(AuthErrorReason.SESSION_EXPIRED) else result
}
