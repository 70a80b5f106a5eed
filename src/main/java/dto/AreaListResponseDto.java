/*
 * Holds a list of areas and a total count in final fields, read and written by
 * AreaListResponseDtoSerializer. The serializer decodes fields, then calls the bitmask
 * constructor, which fills in defaults for any field that was not read. equals, hashCode and
 * toString all cover both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.AreaListResponseDto$Companion;

import java.util.List;

@kotlinx.serialization.Serializable
public final class AreaListResponseDto {
    public static final AreaListResponseDto$Companion Companion = new AreaListResponseDto$Companion();
    /**
     * Index 0 wraps AreaSerializer.INSTANCE for the data list. Index 1 is null because the
     * serializer reads and writes total itself and uses S5.J_2.a for it in childSerializers.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new S5.c_2(AreaSerializer.INSTANCE, 0), null};

    public final List data;
    public final int total;

    // Fields missing from the input (bit not set in mask) fall back to their defaults.
    public AreaListResponseDto(int mask, int total, List list) {
        // If bit 1 is clear, data was not read and takes i5.t_2.g. serialize compares against that
        // same value when deciding whether to write the list.
        this.data = (mask & 1) == 0 ? i5.t_2.g : list;
        // If bit 2 is clear, total stays 0, which is also the value serialize can leave out.
        if ((mask & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaListResponseDto)) {
            return false;
        }
        AreaListResponseDto areaListResponseDto = (AreaListResponseDto) obj;
        return v5.p_2.a(this.data, areaListResponseDto.data) && this.total == areaListResponseDto.total;
    }

    public final int hashCode() {
        // The data hash is multiplied by 31 and then total's hash is added. For example, a data
        // hash of 1 with a total of 5 gives 36.
        return Integer.hashCode(this.total) + (this.data.hashCode() * 31);
    }

    public final String toString() {
        return "AreaListResponseDto(data=" + this.data + ", total=" + this.total + ")";
    }
}
