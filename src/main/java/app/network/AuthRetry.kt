/*
 * Verifies a password through the authenticator's API. A Retryable result triggers one token
 * rotation, using the bearer token taken from the sent request. If rotation returns ROTATED, the
 * call is repeated once; any other outcome gives an UNAVAILABLE error.
 */
package app.network

import app.auth.RotationOutcome
import dto.VerifyPasswordRequestDto
import java.io.IOException

class AuthRetry(private val request: String, private val authenticator: TokenAuthenticator) {

    suspend operator fun invoke(): Any {
        val source = VerifyPasswordRequestDto(request)
        val it = authenticator
        return try {
            val authResult = it.api.verifyPassword(source)
            when (val result = it.classify(authResult)) {
                is Retryable -> {
                    val bearer = authResult.raw().request.headers["Authorization"]
                    val token = bearer?.removePrefix("Bearer ")
                    when (it.sessions.tryRotate(token, null, it.sessions.rotationTimeoutMillis, false)) {
                        RotationOutcome.ROTATED -> {
                            // The retried result goes straight to build, so a second rotation
                            // never happens within one invocation.
                            val retried = it.api.verifyPassword(source)
                            it.build(it.classify(retried))
                        }

                        else -> AuthError(AuthErrorReason.UNAVAILABLE)
                    }
                }

                else -> it.build(result)
            }
        } catch (e: IOException) {
            // An IOException from either call, the retry included, becomes a NETWORK error.
            AuthError(AuthErrorReason.NETWORK)
        }
    }

}
