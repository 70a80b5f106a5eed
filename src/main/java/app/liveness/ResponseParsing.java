/*
 * Static helpers for Retrofit responses. One decodes the error body's message and gives null on
 * any failure. One reads Retry-After as a non-negative whole number.
 */
package app.liveness;

import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import dto.ErrorEnvelopeDto;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for reading the error message and the Retry-After header of HTTP responses.
 */
public abstract class ResponseParsing {
    /**
     * Inclusive at both ends, so 200 and 299 both fall inside it.
     */
    public static final IntProgression successRange = new IntProgression(200, 299, 1);

    public static final String extractErrorMessage(retrofit2.Response<?> response, Json json) {
        Object result;
        try {
            ResponseBody body = response.errorBody();
            result = null;
            if (body != null) {
                // Reading the body or decoding it can throw. The catch below turns either failure
                // into a null result.
                ErrorEnvelopeDto dto = (ErrorEnvelopeDto) json.decodeFromString(ErrorEnvelopeDto.Companion.serializer(),
                        body.string());
                if (dto.error != null) {
                    result = dto.error.message;
                }
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure maps to null, so malformed JSON and an empty error field look the same to the
        // caller.
        return (String) (result instanceof Result.Failure ? null : result);
    }

    public static final Long parseRetryAfter(retrofit2.Response<?> response) {
        String raw = response.headers().get("Retry-After");
        if (raw == null) {
            return null;
        }
        // Example: " 120 " trims to 120, while an HTTP-date value or "abc" parses to null.
        Long asLong = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) raw).toString());
        // Negative values are discarded, so "-5" gives null rather than -5.
        if (asLong == null || asLong.longValue() < 0) {
            asLong = null;
        }
        return asLong;
    }
}
