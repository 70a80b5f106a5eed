/*
 * Retrofit suspend calls for dispatch cycle configuration: reading the active catalog for a mine,
 * reading the configuration for one equipment id, and posting a route declaration by loader.
 */
package app.api;

import kotlin.coroutines.Continuation;

import dto.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import dto.CycleCatalogDto;
import dto.CycleConfigDto;
import dto.RouteDeclarationDto;

public interface DispatchApi {
    @GET("/api/v1/dispatch/cycle-configs/active")
    Object getActiveCycleConfig(@Header("X-Mine-Id") String mineId, Continuation<? super Response<CycleCatalogDto>> continuation);

    /**
     * The id fills the {id} path segment, and this call sends no mine header.
     */
    @GET("/api/v1/dispatch/cycle-configs/by-equipment/{id}")
    Object getCycleConfigByEquipment(@Path("id") String id, Continuation<? super Response<CycleConfigDto>> continuation);

    /**
     * Posting the route sends an Idempotency-Key and a mine header and returns a
     * RouteDeclarationResultDto.
     */
    @POST("/api/v1/dispatch/cycle-configs/current-route/by-loader")
    Object setCurrentRouteByLoader(@Header("Idempotency-Key") String idempotencyKey, @Body RouteDeclarationDto routeDeclarationDto, @Header("X-Mine-Id") String mineId, Continuation<? super Response<dto.RouteDeclarationResultDto>> continuation);
}
