/*
 * Two suspend lambdas bound to a SessionRotator: one posts the refresh call and one resolves the
 * device id. Each bounds its work with withTimeout, which throws a TimeoutCancellationException on
 * overrun instead of returning.
 */
package app.auth

import app.api.AuthApi
import dto.RefreshRequestDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import l6.P_2

/**
 * The refresh call of [SessionRotator.performRotation], run blocking: posts the refresh token (with the device id
 * when known) under the rotation's retry key, within [timeoutMillis].
 */
class RefreshCallAction(
    private val timeoutMillis: Long,
    private val rotator: SessionRotator,
    private val refreshToken: String,
    private val deviceId: String?,
    private val retryKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> P_2 {
    override suspend fun invoke(scope: CoroutineScope): P_2 = withTimeout(timeoutMillis) {
        // The API is taken from the rotator's provider on every invocation rather than held by the
        // action.
        val api = rotator.authApiProvider.get() as AuthApi
        P_2(api.refreshToken(RefreshRequestDto(refreshToken, deviceId), retryKey))
    }
}

/** Resolves this install's device id for a rotation, giving up after 1500 ms. */
class ResolveDeviceIdAction(
    private val rotator: SessionRotator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    /**
     * On overrun, withTimeout throws instead of yielding an id.
     */
    override suspend fun invoke(scope: CoroutineScope): String = withTimeout(1500) {
        rotator.deviceIdProvider.getInstallId()
    }
}
