package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * List of equipment with a total count.
 *
 * @property data Equipment objects; empty when absent.
 * @property total Total number of equipment; 0 when absent.
 */
@Serializable
public final class EquipmentListResponseDto {

  public static final EquipmentListResponseDto$Companion Companion = new EquipmentListResponseDto$Companion();

  /** Per-property serializers; only {@code data} needs one here. */
  public static final KSerializer[] serializers = {new S5.c_2(EquipmentSerializer.INSTANCE, 0), null};

  public final List<EquipmentDto> data;
  public final int total;

  /** Used by the serializer; bit n of {@code seen} marks property n as present. */
  public EquipmentListResponseDto(int seen, int total, List<EquipmentDto> data) {
    if ((seen & 1) == 0) {
      // This shared empty list is the same value serialize compares against when deciding whether
      // to skip data.
      this.data = i5.t_2.g;
    } else {
      this.data = data;
    }

    if ((seen & 2) == 0) {
      this.total = 0;
    } else {
      this.total = total;
    }

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EquipmentListResponseDto)) return false;
    EquipmentListResponseDto that = (EquipmentListResponseDto) o;
    if (!v5.p_2.a(this.data, that.data)) return false;
    if (this.total != that.total) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // data is never null after construction, so it is hashed directly.
    int result = this.data.hashCode();
    result = 31 * result + Integer.hashCode(this.total);
    return result;
  }

  @Override
  public String toString() {
    return "EquipmentListResponseDto(data=" + this.data + ", total=" + this.total + ")";
  }
}
