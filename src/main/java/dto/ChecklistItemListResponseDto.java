/*
 * Carries a list of checklist items and a total count. $childSerializers gives the serializer for
 * the list slot and null for the int slot, and ChecklistItemListResponseDtoSerializer reads it
 * when encoding and decoding.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistItemListResponseDto$Companion;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChecklistItemListResponseDto {
    public static final KSerializer[] $childSerializers = new KSerializer[]{new S5.c_2(ChecklistItemDtoSerializer.INSTANCE, 0), null};
    public static final ChecklistItemListResponseDto$Companion Companion = new ChecklistItemListResponseDto$Companion();
    public final List data;
    public final int total;

    /**
     * Bit 1 of mask keeps data, otherwise the default i5.t_2.g is used; bit 2 keeps total,
     * otherwise 0. So a response missing both fields becomes data i5.t_2.g and total 0, which is
     * the same default serialize compares against when deciding to omit them.
     */
    public ChecklistItemListResponseDto(int mask, int total, List data) {
        if ((mask & 1) != 0) {
            this.data = data;
        } else {
            this.data = i5.t_2.g;
        }

        if ((mask & 2) != 0) {
            this.total = total;
        } else {
            this.total = 0;
        }

    }

    @Override
    public final String toString() {
        return "ChecklistItemListResponseDto(data=" + this.data + ", total=" + this.total + ")";
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode() * 31 + Integer.hashCode(this.total);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChecklistItemListResponseDto)) {
            return false;
        } else {
            ChecklistItemListResponseDto that = (ChecklistItemListResponseDto) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return this.total == that.total;
            }
        }
    }
}
