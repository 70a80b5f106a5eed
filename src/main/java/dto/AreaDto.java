package dto;

import io.fenrotec.cab.data.remote.dto.AreaDto$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * An area with localised names and an optional polygon boundary.
 *
 * @property id Area identifier.
 * @property nameI18n Localised display names; empty when absent.
 * @property polygon Polygon of the area boundary, or
 *   `null` if the boundary is not defined.
 * @property isActive Whether the area is active; `true` when absent.
 */
@Serializable
public final class AreaDto {

  public static final AreaDto$Companion Companion = new AreaDto$Companion();

  /** Per-property serializers; only {@code nameI18n} needs one here. */
  public static final KSerializer[] serializers = {
    null,
      new S5.E_2(
        S5.p0_2.a,
        S5.p0_2.a,
        1
      ),
    null,
    null
  };

  public final String id;
  public final Map<String, String> nameI18n;
  public final Polygon polygon;
  public final boolean isActive;

  /** Used by the serializer; bit n of {@code seen} marks property n as present. */
  public AreaDto(int seen, String id, Map<String, String> nameI18n, Polygon polygon, boolean isActive) {
    // Only id (bit 1) is required; e.g. seen=0b1110 lacks it and fails.
    if ((seen & 1) != 1) {
      S5.b0_2.j(seen, 1, AreaSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.id = id;
      // Absent nameI18n becomes the shared empty map that serialize compares against, so it is
      // never left null and hashCode can call it directly.
      if ((seen & 2) == 0) {
        this.nameI18n = i5.u.g;
      } else {
        this.nameI18n = nameI18n;
      }

      if ((seen & 4) == 0) {
        this.polygon = null;
      } else {
        this.polygon = polygon;
      }

      // Absent isActive means true, matching the write-only-when-false rule in AreaSerializer.
      if ((seen & 8) == 0) {
        this.isActive = true;
      } else {
        this.isActive = isActive;
      }

    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AreaDto)) return false;
    AreaDto that = (AreaDto) o;
    if (!v5.p_2.a(this.id, that.id)) return false;
    if (!v5.p_2.a(this.nameI18n, that.nameI18n)) return false;
    if (!v5.p_2.a(this.polygon, that.polygon)) return false;
    if (this.isActive != that.isActive) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    // nameI18n is hashed without a null check, because the constructor always sets it, to the
    // empty default if nothing else.
    result = 31 * result + this.nameI18n.hashCode();
    result = 31 * result + (this.polygon == null ? 0 : this.polygon.hashCode());
    result = 31 * result + Boolean.hashCode(this.isActive);
    return result;
  }

  @Override
  public String toString() {
    return "AreaDto(id=" + this.id + ", nameI18n=" + this.nameI18n + ", polygon=" + this.polygon + ", isActive=" + this.isActive + ")";
  }
}
