/*
 * Declares one Retrofit suspend call that posts a liveness beat for the mine given in X-Mine-Id;
 * the reply body is read as Unit and discarded.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.LivenessBeatDto;

public interface DeviceLivenessApi {
    @POST("/ingest/device-liveness")
    Object postDeviceLiveness(@Header("X-Mine-Id") String mineId, @Body LivenessBeatDto livenessBeatDto, Continuation<? super Response<Unit>> continuation);
}
