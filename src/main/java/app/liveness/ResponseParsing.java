package app.liveness;

import A5.IntProgression;
import D5.StringsKt__StringNumberConversionsKt;
import D5.StringsKt__StringsKt;
import T5.Json;
import W5.ResponseBody;
import dto.ErrorEnvelopeDto;
import h5.Result;
import h5.ResultKt;

/**
 * Helpers for reading the error message and the Retry-After header of HTTP responses.
 */
public abstract class ResponseParsing {
    /**
     * The inclusive range 200 through 299 counts as success, with a step of 1.
     */
    public static final IntProgression successRange = new IntProgression(200, 299, 1);

    public static final String extractErrorMessage(app.liveness.Response response, Json json) {
        Object result;
        // Any failure, whether a read error, a decode error, or a missing field, is caught and
        // turns into a null result rather than propagating.
        try {
            ResponseBody body = response.errorBody;
            result = null;
            if (body != null) {
                ErrorEnvelopeDto dto = (ErrorEnvelopeDto) json.decodeFromString(body.string(),
                        ErrorEnvelopeDto.Companion.serializer());
                // An envelope without an error object yields null, just as a missing body does.
                if (dto.error != null) {
                    result = dto.error.message;
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    public static final Long parseRetryAfter(app.liveness.Response response) {
        String raw = response.rawResponse.headers.get("Retry-After");
        if (raw == null) {
            return null;
        }
        Long asLong = StringsKt__StringNumberConversionsKt.toLongOrNull(StringsKt__StringsKt.trim(raw).toString());
        // A negative value or a non-integer value, such as an HTTP date, gives null. For example,
        // " 30 " gives 30 and "-5" gives null.
        if (asLong == null || asLong.longValue() < 0) {
            asLong = null;
        }
        return asLong;
    }
}
