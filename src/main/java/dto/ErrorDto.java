/*
 * Immutable error body with nullable code, message and traceId. ErrorBodyDtoSerializer builds it
 * from a presence mask, and it is compared, hashed and printed over all three fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ErrorBodyDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ErrorDto {
    public static final ErrorBodyDto$Companion Companion = new ErrorBodyDto$Companion();
    public final String code;
    public final String message;
    public final String traceId;

    /**
     * Bits 1, 2 and 4 of mask select code, message and traceId. A clear bit stores null whatever
     * was passed, so new ErrorDto(2, "x", "boom", "t") keeps only message.
     */
    public ErrorDto(int mask, String code, String message, String traceId) {
        if ((mask & 1) != 0) {
            this.code = code;
        } else {
            this.code = null;
        }

        if ((mask & 2) != 0) {
            this.message = message;
        } else {
            this.message = null;
        }

        if ((mask & 4) != 0) {
            this.traceId = traceId;
        } else {
            this.traceId = null;
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ErrorBodyDto(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", traceId=");
        builder.append(this.traceId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        // The fold computes (h(code)*31 + h(message))*31 + h(traceId), with null counted as 0.
        // This keeps the hash consistent with equals over the same three fields.
        result = (result * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        String traceId = this.traceId;
        int traceIdHash = 0;
        if (traceId != null) {
            traceIdHash = traceId.hashCode();
        }

        return result + traceIdHash;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise all three fields must match, and two nulls
        // count as equal through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof ErrorDto) {
                ErrorDto that = (ErrorDto) other;
                if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.traceId, that.traceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
