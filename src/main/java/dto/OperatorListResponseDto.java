/*
 * Holds one list of operator data with an integer total, fills in defaults for elements absent at
 * decode time, and gives value equality over both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.OperatorListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OperatorListResponseDto {
    public static final OperatorListResponseDto$Companion Companion = new OperatorListResponseDto$Companion();

    /**
     * Indexed like the serial elements: slot 0 wraps OperatorDtoSerializer.INSTANCE for data, and
     * slot 1, for total, is null.
     */
    public static final KSerializer[] itemSerializers = {new S5.c_2(OperatorDtoSerializer.INSTANCE, 0), null};

    public final List data;

    public final int total;

    // Конструктор для десериализации: отсутствующие поля получают значения по умолчанию
    public OperatorListResponseDto(int seenMask, final int total, final List data) {
        // Without bit 0, data becomes i5.t_2.g, the same value the serializer checks before
        // leaving data out, so an omitted list decodes back to it.
        this.data = (seenMask & 1) == 0 ? i5.t_2.g : data;
        if ((seenMask & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorListResponseDto)) {
            return false;
        }
        OperatorListResponseDto otherDto = (OperatorListResponseDto) other;
        if (!v5.p_2.a(data, otherDto.data)) {
            return false;
        }
        return total == otherDto.total;
    }

    @Override
    public final int hashCode() {
        int result = data.hashCode() * 31;
        return Integer.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return "OperatorListResponseDto(data=" + data + ", total=" + total + ")";
    }
}
