/*
 * Retrofit suspend calls on the message thread of one equipment, addressed by the equipmentId path
 * segment: reading a page of messages and posting a reply.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import dto.ReplyRequestDto;
import dto.ThreadMessageListDto;

public interface MessagingApi {
    /**
     * limit and before go into the query string and are left out when null; before is passed
     * through unchanged as a String.
     */
    @GET("/api/v1/messaging/threads/{equipmentId}/messages")
    Object getMessages(@Path("equipmentId") String equipmentId, @Query("limit") Integer limit, @Query("before") String before, Continuation<? super Response<ThreadMessageListDto>> continuation);


    @POST("/api/v1/messaging/threads/{equipmentId}/replies")
    Object postReply(@Path("equipmentId") 
    String equipmentId, @Header("Idempotency-Key") 
    String idempotencyKey, @Body 
    ReplyRequestDto replyRequestDto,
    Continuation<? super Response<Unit>> continuation);
}
