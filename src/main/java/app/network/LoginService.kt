package app.network

import android.util.Log
import app.analytics.InstallIdStore
import app.api.AuthApi
import app.auth.TokenRotationRecord
import app.equipment.LoginFailureReason
import app.operator.SessionStore
import dto.ErrorEnvelopeDto
import input.session.MonotonicSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Login helpers: resolves the device id for the login call and maps the backend's
 * error codes to [LoginFailureReason]s.
 */
class LoginService
    constructor(
        val authApi: AuthApi,
        val sessionStore: SessionStore,
        private val json: Json,
        private val deviceIdProvider: InstallIdStore,
        private val scope: G5.s_2?,
        val rotationRecord: TokenRotationRecord,
        private val monotonic: MonotonicSource,
    ) {
        /**
         * Resolves this install's id for the login call, trying twice.
         * Returns null only if the id stays unavailable.
         */
        suspend fun obtainDeviceId(): String? {
            // At most two attempts; a failure on both falls through to the null return, so the
            // login call proceeds without an id.
            repeat(2) { attempt ->
                try {
                    return deviceIdProvider.getInstallId()
                } catch (e: CancellationException) {
                    // Cancellation must propagate; swallowing it here would keep retrying after
                    // the caller was cancelled.
                    throw e
                } catch (e: Exception) {
                    // Only the exception class is logged, never its message.
                    Log.w("Auth", "device id unavailable at login (attempt ${attempt + 1}/2): ${e::class.java.simpleName}")
                }
            }
            return null
        }

        /**
         * Maps a failed login response to a [LoginFailureReason] by its
         * `error.code`. The code is decoded defensively: any malformed or unexpected
         * error body degrades to [LoginFailureReason.UNKNOWN] rather than throwing.
         */
        fun Response<*>.toLoginResult(): LoginFailureReason {
            // A null body, an unparsable body or an envelope without error.code all yield UNKNOWN;
            // runCatching also absorbs exceptions thrown while reading the body.
            val errorCode =
                runCatching {
                    errorBody()?.let { body ->
                        @Suppress("UNCHECKED_CAST")
                        json.decodeFromString(ErrorEnvelopeDto.Companion.serializer() as KSerializer<ErrorEnvelopeDto>, body.string()).error?.code
                    }
                }.getOrNull() ?: return LoginFailureReason.UNKNOWN

            // Codes are matched exactly and case-sensitively; any unlisted code, including a new
            // backend code, maps to UNKNOWN.
            return when (errorCode) {
                "INVALID_CREDENTIALS" -> {
                    LoginFailureReason.INVALID_CREDENTIALS
                }
                "DEVICE_ID_INVALID", "DEVICE_ID_REQUIRED" -> {
                    // The backend refused this install id (malformed or missing).
                    Log.w("Auth", "login refused: this device was not accepted ($errorCode)")
                    // Both a malformed and a missing id collapse into one reason, so callers
                    // cannot tell them apart.
                    LoginFailureReason.DEVICE_ID_REJECTED
                }
                "ACCOUNT_DISABLED" -> {
                    LoginFailureReason.ACCOUNT_DISABLED
                }
                "RATE_LIMITED" -> {
                    LoginFailureReason.RATE_LIMITED
                }
                "MFA_REQUIRED" -> {
                    LoginFailureReason.MFA_REQUIRED
                }
                "ACCOUNT_LOCKED" -> {
                    LoginFailureReason.ACCOUNT_LOCKED
                }
                else -> {
                    LoginFailureReason.UNKNOWN
                }
            }
        }
    }
