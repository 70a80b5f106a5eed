/*
 * Retrofit suspend queries of the registry, covering paged lists and single records looked up by
 * id. Each result arrives as the HTTP Response wrapping the matching DTO. Calls scoped to a mine
 * take it in the X-Mine-Id header, and the other calls leave that header out.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import dto.AreaListResponseDto;
import dto.ChecklistItemListResponseDto;
import dto.CodeListResponseDto;
import dto.CompanyListResponseDto;
import dto.EquipmentDto;
import dto.EquipmentListResponseDto;
import dto.EquipmentModelDto;
import dto.EquipmentModelSummaryListResponseDto;
import dto.EquipmentTypeListResponseDto;
import dto.MineListResponseDto;
import dto.OperatorListResponseDto;

public interface FleetService {
    /**
     * limit and offset are boxed Integers, so passing null leaves that query parameter out. The
     * primitive boolean active is always sent, as true or false.
     */
    @GET("/api/v1/registry/areas")
    Object getAreas(@Query("active") boolean active, @Header("X-Mine-Id") String mineId, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<AreaListResponseDto>> continuation);

    /**
     * Unlike areas, checklist items are not scoped by a mine header.
     */
    @GET("/api/v1/registry/checklist-items")
    Object getChecklistItems(@Query("active") boolean active, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<ChecklistItemListResponseDto>> continuation);

    /**
     * Codes take only paging, with no active filter and no mine header.
     */
    @GET("/api/v1/registry/codes")
    Object getCodes(@Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<CodeListResponseDto>> continuation);

    @GET("/api/v1/registry/companies")
    Object getCompanies(@Query("active") boolean active, @Header("X-Mine-Id") String mineId, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<CompanyListResponseDto>> continuation);

    @GET("/api/v1/registry/equipment/{id}")
    Object getEquipmentById(@Path("id") String id, Continuation<? super Response<EquipmentDto>> continuation);

    /**
     * q is sent as its own query parameter, and a null q is left out in the same way as a null
     * limit.
     */
    @GET("/api/v1/registry/equipment")
    Object getEquipmentList(@Query("active") boolean active, @Query("q") String q, @Header("X-Mine-Id") String mineId, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<EquipmentListResponseDto>> continuation);

    @GET("/api/v1/registry/equipment-models/{id}")
    Object getEquipmentModelById(@Path("id") String id, Continuation<? super Response<EquipmentModelDto>> continuation);

    /**
     * Here active is a String rather than a boolean, so a null drops it from the URL entirely.
     */
    @GET("/api/v1/registry/equipment-models")
    Object getEquipmentModels(@Query("active") String active, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<EquipmentModelSummaryListResponseDto>> continuation);

    /**
     * Equipment types send no limit or offset.
     */
    @GET("/api/v1/registry/equipment-types")
    Object getEquipmentTypes(@Query("active") boolean active, Continuation<? super Response<EquipmentTypeListResponseDto>> continuation);

    /**
     * Mines are listed without X-Mine-Id; the noMine argument goes in its own header, and a null
     * noMine omits that header.
     */
    @GET("/api/v1/registry/mines")
    Object getMines(@Header("X-FenroTec-No-Mine") String noMine, Continuation<? super Response<MineListResponseDto>> continuation);

    @GET("/api/v1/registry/operators")
    Object getOperators(@Query("active") boolean active, @Header("X-Mine-Id") String mineId, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super Response<OperatorListResponseDto>> continuation);
}
