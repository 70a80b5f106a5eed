/*
 * Declares one Retrofit suspend call that posts a password for verification. The body is Unit, so
 * the outcome is read from the HTTP Response alone.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import dto.VerifyPasswordRequestDto;

public interface PasswordVerifyApi {
    @POST("/api/v1/auth/verify-password")
    Object verifyPassword(@Body VerifyPasswordRequestDto verifyPasswordRequestDto, Continuation<? super Response<Unit>> continuation);
}
