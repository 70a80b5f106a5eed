/*
 * Declares one Retrofit suspend call that posts an operator's checklist responses. It sends an
 * Idempotency-Key and an X-Mine-Id header and returns a ChecklistResponseAckDto inside the HTTP
 * Response.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import dto.ChecklistResponseAckDto;
import dto.ChecklistResponseRequestDto;

public interface ChecklistResponseApi {
    @POST("/api/v1/operators/checklist-responses")
    Object submitChecklistResponses(@Header("Idempotency-Key") String idempotencyKey, @Body ChecklistResponseRequestDto checklistResponseRequestDto, @Header("X-Mine-Id") String mineId, Continuation<? super Response<ChecklistResponseAckDto>> continuation);
}
