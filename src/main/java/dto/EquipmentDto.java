/*
 * Holds one equipment record built by EquipmentSerializer, with id and tag required and nine
 * optional properties. Its mask constructor treats bit n as "property n arrived" and sets each
 * missing string and pairedByOtherDevice to null and a missing isActive to true. equals and
 * hashCode cover all eleven fields, and hashCode folds them together in declaration order with a
 * factor of 31, counting a null optional field as 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class EquipmentDto {

  public static final EquipmentDto$Companion Companion = new EquipmentDto$Companion();

  public final String id;
  public final String tag;
  public final String equipmentModelId;
  public final String equipmentModelName;
  public final String equipmentTypeId;
  public final String equipmentTypeName;
  public final String companyId;
  public final String costCenterId;
  public final String mineId;
  public final boolean isActive;
  /**
   * Boxed, unlike isActive, so a missing value stays null instead of taking a default.
   */
  public final Boolean pairedByOtherDevice;

  /** Used by the serializer; bit n of {@code seen} marks property n as present. */
  public EquipmentDto(int seen, String id, String tag, String equipmentModelId, String equipmentModelName, String equipmentTypeId, String equipmentTypeName, String companyId, String costCenterId, String mineId, boolean isActive, Boolean pairedByOtherDevice) {
    // Mask 3 covers bits 0 and 1, id and tag: seen = 515 (1|2|512) passes, while seen = 513 lacks
    // tag, so S5.b0_2.j is called with the mask and the descriptor and construction does not
    // complete.
    if ((seen & 3) != 3) {
      S5.b0_2.j(seen, 3, EquipmentSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      // id and tag are taken as given, since the check above guarantees both were read.
      this.id = id;
      this.tag = tag;
      // Bits 2 to 8 (values 4 to 256) each guard one optional string, in the same order as
      // descriptor indexes 2 to 8.
      if ((seen & 4) == 0) {
        this.equipmentModelId = null;
      } else {
        this.equipmentModelId = equipmentModelId;
      }

      if ((seen & 8) == 0) {
        this.equipmentModelName = null;
      } else {
        this.equipmentModelName = equipmentModelName;
      }

      if ((seen & 16) == 0) {
        this.equipmentTypeId = null;
      } else {
        this.equipmentTypeId = equipmentTypeId;
      }

      if ((seen & 32) == 0) {
        this.equipmentTypeName = null;
      } else {
        this.equipmentTypeName = equipmentTypeName;
      }

      if ((seen & 64) == 0) {
        this.companyId = null;
      } else {
        this.companyId = companyId;
      }

      if ((seen & 128) == 0) {
        this.costCenterId = null;
      } else {
        this.costCenterId = costCenterId;
      }

      if ((seen & 256) == 0) {
        this.mineId = null;
      } else {
        this.mineId = mineId;
      }

      // The default is true, not the false the deserializer starts with; for example seen = 3
      // yields isActive true.
      if ((seen & 512) == 0) {
        this.isActive = true;
      } else {
        this.isActive = isActive;
      }

      // Bit 10 (1024) is the highest in use, so a mask with every property present is 2047.
      if ((seen & 1024) == 0) {
        this.pairedByOtherDevice = null;
      } else {
        this.pairedByOtherDevice = pairedByOtherDevice;
      }

    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EquipmentDto)) return false;
    EquipmentDto that = (EquipmentDto) o;
    if (!v5.p_2.a(this.id, that.id)) return false;
    if (!v5.p_2.a(this.tag, that.tag)) return false;
    if (!v5.p_2.a(this.equipmentModelId, that.equipmentModelId)) return false;
    if (!v5.p_2.a(this.equipmentModelName, that.equipmentModelName)) return false;
    if (!v5.p_2.a(this.equipmentTypeId, that.equipmentTypeId)) return false;
    if (!v5.p_2.a(this.equipmentTypeName, that.equipmentTypeName)) return false;
    if (!v5.p_2.a(this.companyId, that.companyId)) return false;
    if (!v5.p_2.a(this.costCenterId, that.costCenterId)) return false;
    if (!v5.p_2.a(this.mineId, that.mineId)) return false;
    // isActive is compared with != because it is a primitive; the reference fields go through
    // v5.p_2.a.
    if (this.isActive != that.isActive) return false;
    if (!v5.p_2.a(this.pairedByOtherDevice, that.pairedByOtherDevice)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // id and tag are dereferenced directly, while each optional field contributes 0 when null.
    int result = this.id.hashCode();
    result = 31 * result + this.tag.hashCode();
    result = 31 * result + (this.equipmentModelId == null ? 0 : this.equipmentModelId.hashCode());
    result = 31 * result + (this.equipmentModelName == null ? 0 : this.equipmentModelName.hashCode());
    result = 31 * result + (this.equipmentTypeId == null ? 0 : this.equipmentTypeId.hashCode());
    result = 31 * result + (this.equipmentTypeName == null ? 0 : this.equipmentTypeName.hashCode());
    result = 31 * result + (this.companyId == null ? 0 : this.companyId.hashCode());
    result = 31 * result + (this.costCenterId == null ? 0 : this.costCenterId.hashCode());
    result = 31 * result + (this.mineId == null ? 0 : this.mineId.hashCode());
    result = 31 * result + Boolean.hashCode(this.isActive);
    result = 31 * result + (this.pairedByOtherDevice == null ? 0 : this.pairedByOtherDevice.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Every field is listed in declaration order, and null optional fields print as null.
    return "EquipmentDto(id=" + this.id + ", tag=" + this.tag + ", equipmentModelId=" + this.equipmentModelId + ", equipmentModelName=" + this.equipmentModelName + ", equipmentTypeId=" + this.equipmentTypeId + ", equipmentTypeName=" + this.equipmentTypeName + ", companyId=" + this.companyId + ", costCenterId=" + this.costCenterId + ", mineId=" + this.mineId + ", isActive=" + this.isActive + ", pairedByOtherDevice=" + this.pairedByOtherDevice + ")";
  }
}
