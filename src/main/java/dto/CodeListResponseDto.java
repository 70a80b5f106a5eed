/*
 * Carries a list named data and an int total that CodeListResponseDtoSerializer reads from and
 * writes to a serialized structure. The serializer decodes the elements, records which ones it saw
 * in a bit mask and passes that mask to the constructor, which fills in defaults for the rest.
 * Equality, hashing and the text form all cover both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CodeListResponseDto$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CodeListResponseDto {
    public static final CodeListResponseDto$Companion Companion = new CodeListResponseDto$Companion();
    public final List data;
    public final int total;
    /**
     * Indexed like the descriptor: slot 0, built from CodeDtoSerializer.INSTANCE, handles data and
     * is shared by the serializer's decode, encode and childSerializers. Slot 1 stays null because
     * total goes through the int element calls.
     */
    public static final KSerializer[] serializers = {new S5.c_2(CodeDtoSerializer.INSTANCE, 0), null};

    /**
     * In seen0, bit 1 marks data and bit 2 marks total. For seen0 = 2 the list falls back to
     * i5.t_2.g while total keeps the decoded value.
     */
    public CodeListResponseDto(int seen0, int total, List data) {
        // Both fields are optional; missing ones take their defaults
        if ((seen0 & 1) == 0) {
            this.data = i5.t_2.g;
        } else {
            this.data = data;
        }
        if ((seen0 & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CodeListResponseDto)) {
            return false;
        } else {
            CodeListResponseDto that = (CodeListResponseDto) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return this.total == that.total;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Adds the total's hash to 31 times the list's own hashCode, so two instances equal under
        // equals produce the same value.
        return Integer.hashCode(this.total) + this.data.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CodeListResponseDto(data=" + this.data + ", total=" + this.total + ")";
    }
}
