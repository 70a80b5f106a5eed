/*
 * Signs in once by sending the trimmed email, the password and the installation id to the auth
 * API. On success it records the access token with its request start time and saves both tokens
 * with the user. Any other response is mapped to a failure reason by the repository.
 */
package app.network

import android.os.SystemClock
import app.equipment.LoginFailureReason
import app.equipment.AuthSuccess
import app.equipment.AuthenticatedUser
import app.equipment.LoginFailure
import app.equipment.AuthResult
import dto.LoginRequestDto
import java.io.IOException

/**
 * One-shot sign-in: exchange the supervisor's email and password for tokens and the authenticated user, persist
 * them, and return the user read straight off the exchange response.
 */
class PairingRequest(
    private val repository: LoginService,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(): AuthResult {
        return try {
            val installationId = repository.obtainDeviceId()

            // Taken before the request, on the monotonic since-boot clock, so the recorded issue
            // time cannot be later than the real one.
            val requestStartedAt = SystemClock.elapsedRealtime()
            val normalizedEmail = email.trim()
            val response = repository.authApi.login(LoginRequestDto(normalizedEmail, password, installationId))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val identity = body.user
                val user = AuthenticatedUser(
                    identity.id,
                    identity.email,
                    identity.username,
                    identity.tenantId,
                    identity.mineId,
                    identity.locale,
                    identity.roles,
                )
                repository.rotationRecord.accessToken = IssuedToken(requestStartedAt, body.accessToken)
                repository.sessionStore.saveSession(body.accessToken, body.refreshToken, user)
                AuthSuccess(user)
            } else {
                LoginFailure(with(repository) { response.toLoginResult() })
            }
        } catch (e: IOException) { // network failure
            LoginFailure(LoginFailureReason.NETWORK)
        }
    }
}
