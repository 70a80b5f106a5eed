/*
 * Declares one Retrofit suspend call that fetches the kiosk configuration for the mine named in
 * the X-Mine-Id header.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import dto.KioskConfigResponseDto;

public interface KioskConfigApi {
    @GET("/api/v1/registry/kiosk-config")
    Object getKioskConfig(@Header("X-Mine-Id") String mineId, Continuation<? super Response<KioskConfigResponseDto>> continuation);
}
