/*
 * Retrofit suspend calls that post operator events to one endpoint, each with an Idempotency-Key
 * and an X-Mine-Id header.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.FuelingEventDto;
import dto.OperatorEventDto;

public interface OperatorEventApi {
    @POST("/api/v1/operators/events")
    Object postOperatorEvent(@Header("Idempotency-Key") String idempotencyKey, @Body OperatorEventDto operatorEventDto, @Header("X-Mine-Id") String mineId, Continuation<? super Response<Unit>> continuation);

    /**
     * This call uses the same URL and headers as postOperatorEvent; only the body type differs, a
     * FuelingEventDto.
     */
    @POST("/api/v1/operators/events")
    Object postOperatorEventAlternate(@Header("Idempotency-Key") String idempotencyKey, @Body FuelingEventDto request, @Header("X-Mine-Id") String mineId, Continuation<? super Response<Unit>> continuation);
}
