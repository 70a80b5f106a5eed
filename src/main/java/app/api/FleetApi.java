/*
 * Retrofit suspend reads of one equipment's current code, hourmeter and shift indicators, each
 * keyed by the id placed into the path.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import dto.ResponseBody;
import dto.HourmeterDto;
import dto.ShiftIndicatorsDto;

public interface FleetApi {
    /**
     * The current code comes back as dto.ResponseBody rather than a typed DTO like the other two
     * calls.
     */
    @GET("/api/v1/fleet/equipment/{id}/current-code")
    Object getCurrentCode(@Path("id") String id, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/v1/fleet/equipment/{id}/hourmeter")
    Object getHourmeter(@Path("id") String id, Continuation<? super Response<HourmeterDto>> continuation);

    @GET("/api/v1/fleet/equipment/{id}/shift-indicators")
    Object getShiftIndicators(@Path("id") String id, Continuation<? super Response<ShiftIndicatorsDto>> continuation);
}
