/*
 * Retrofit suspend calls for device pairing. createPairing posts a claim for the mine in X-Mine-Id
 * and returns a ClaimPairingResponseDto. getSelfPairing reads the pairings/self resource and sends
 * no header or body of its own.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.ClaimPairingRequestDto;
import dto.ClaimPairingResponseDto;
import dto.SelfPairingResponseDto;

public interface DevicePairingApi {
    @POST("/api/v1/devices/pairings")
    Object createPairing(@Body ClaimPairingRequestDto claimPairingRequestDto, @Header("X-Mine-Id") String mineId, Continuation<? super Response<ClaimPairingResponseDto>> continuation);

    @GET("/api/v1/devices/pairings/self")
    Object getSelfPairing(Continuation<? super Response<SelfPairingResponseDto>> continuation);
}
