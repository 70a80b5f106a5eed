/*
 * Retrofit suspend calls that push device reports to the ingest endpoints: an unpaired notice, a
 * health report and a batch of GPS points.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.DeviceHealthDto;
import dto.DeviceUnpairedDto;
import dto.GpsBatchAckDto;
import dto.GpsBatchDto;

public interface DeviceApi {
    @POST("/ingest/device-unpaired")
    Object postDeviceUnpaired(@Header("Idempotency-Key") String idempotencyKey, @Body DeviceUnpairedDto deviceUnpairedDto, Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the other two calls, the health report is posted without an Idempotency-Key.
     */
    @POST("/ingest/device-health")
    Object postDeviceHealth(@Body DeviceHealthDto deviceHealthDto, Continuation<? super Response<Unit>> continuation);

    /**
     * Only the GPS batch names the mine and gets a body back, a GpsBatchAckDto.
     */
    @POST("/ingest/gps/batch")
    Object postGpsBatch(@Header("Idempotency-Key") String idempotencyKey, @Body GpsBatchDto gpsBatchDto, @Header("X-Mine-Id") String mineId, Continuation<? super Response<GpsBatchAckDto>> continuation);
}
