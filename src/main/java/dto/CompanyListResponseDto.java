/*
 * Holds one page of companies as a CompanyDto list and a total count. The mask constructor fills
 * absent fields from defaults: i5.t_2.g for the list and 0 for total.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.CompanyListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

// 0=data (List<CompanyDto>, default emptyList() — idx 0x01)
// 1=total (Int, default 0 — idx 0x02)
@Serializable
public final class CompanyListResponseDto {

    public final List data;
    public final int total;
    public static final CompanyListResponseDto$Companion Companion = new CompanyListResponseDto$Companion();
    /**
     * Slot 0 wraps CompanyDtoSerializer.INSTANCE to handle the company list; total needs no entry.
     */
    public static final KSerializer[] serializers = {new S5.c_2(CompanyDtoSerializer.INSTANCE, 0), null};

    // Each bit of seen marks a decoded field; absent fields take their defaults.
    public CompanyListResponseDto(int seen, int total, List data) {
        // Example: seen 2 keeps the decoded total and sets data to the default i5.t_2.g.
        this.data = (seen & 1) == 0 ? i5.t_2.g : data;
        if ((seen & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyListResponseDto)) {
            return false;
        }
        CompanyListResponseDto other = (CompanyListResponseDto) o;
        if (!v5.p_2.a(this.data, other.data)) {
            return false;
        }
        return this.total == other.total;
    }

    @Override
    public final int hashCode() {
        int result = this.data.hashCode();
        result = result * 31 + Integer.hashCode(this.total);
        return result;
    }

    @Override
    public final String toString() {
        return "CompanyListResponseDto(data=" + this.data + ", total=" + this.total + ")";
    }
}
