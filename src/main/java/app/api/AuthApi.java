/*
 * Retrofit suspend endpoints that obtain tokens: login posts credentials, and refreshToken posts a
 * refresh request with an Idempotency-Key header. Both return a TokenResponseDto inside the HTTP
 * Response.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.LoginRequestDto;
import dto.RefreshRequestDto;
import dto.TokenResponseDto;

public interface AuthApi {
    @POST("/auth/refresh")
    Object refreshToken(@Body RefreshRequestDto refreshRequestDto, @Header("Idempotency-Key") String idempotencyKey, Continuation<? super Response<TokenResponseDto>> continuation);

    @POST("/auth/login")
    Object login(@Body LoginRequestDto loginRequestDto, Continuation<? super Response<TokenResponseDto>> continuation);
}
