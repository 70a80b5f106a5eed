/*
 * Holds one device-unpaired record as eight String fields. Four of them (deviceId, mineId,
 * equipmentTag, occurredAt) must be present when the mask constructor is used, and the other four
 * may be null. DeviceUnpairedDtoSerializer.deserialize builds instances through the mask
 * constructor, passing a bit set of the elements it read. The plain constructor serves code that
 * builds the record directly. equals, hashCode and toString walk the fields in the same order as
 * the serializer's descriptor.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.DeviceUnpairedDto$Companion;

@kotlinx.serialization.f
public final class DeviceUnpairedDto {
    public static final DeviceUnpairedDto$Companion Companion = new DeviceUnpairedDto$Companion();
    public final String deviceId;
    public final String mineId;
    public final String equipmentId;
    public final String equipmentTag;
    public final String occurredAt;
    public final String cause;
    public final String possession;
    public final String pairedAt;

    /**
     * Bit i of mask stands for element i of the descriptor, in the order deviceId, mineId,
     * equipmentId, equipmentTag, occurredAt, cause, possession, pairedAt. Example: a mask of 59
     * (1+2+8+16+32) passes the required check because 59 & 27 is 27. It keeps cause, and sets
     * equipmentId, possession and pairedAt to null whatever arguments were passed for them.
     */
    public DeviceUnpairedDto(int mask, String deviceId, String mineId, String equipmentId, String equipmentTag, String occurredAt, String cause, String possession, String pairedAt) {
        // deviceId, mineId, equipmentTag and occurredAt are required
        if (27 != (mask & 0x1b)) {
            // With occurredAt missing, e.g. mask 15, 15 & 27 is 11, so this branch runs; the throw
            // null that follows means the constructor never returns normally here.
            S5.b0_2.j(mask, 27, DeviceUnpairedDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.mineId = mineId;
        // An optional element whose bit is clear becomes null, so the argument passed for it is
        // ignored.
        if ((mask & 4) == 0) {
            this.equipmentId = null;
        } else {
            this.equipmentId = equipmentId;
        }
        this.equipmentTag = equipmentTag;
        this.occurredAt = occurredAt;
        if ((mask & 32) == 0) {
            this.cause = null;
        } else {
            this.cause = cause;
        }
        if ((mask & 64) == 0) {
            this.possession = null;
        } else {
            this.possession = possession;
        }
        if ((mask & 128) == 0) {
            this.pairedAt = null;
        } else {
            this.pairedAt = pairedAt;
        }
    }

    /**
     * Builds the record from explicit values without any presence mask. deviceId, mineId and
     * equipmentTag are each passed with their names to v5.p_2.f first, while occurredAt and the
     * four optional fields are stored exactly as given.
     */
    public DeviceUnpairedDto(String deviceId, String mineId, String equipmentId, String equipmentTag, String occurredAt, String cause, String possession, String pairedAt) {
        v5.p_2.f("deviceId", deviceId);
        v5.p_2.f("mineId", mineId);
        v5.p_2.f("equipmentTag", equipmentTag);
        this.deviceId = deviceId;
        this.mineId = mineId;
        this.equipmentId = equipmentId;
        this.equipmentTag = equipmentTag;
        this.occurredAt = occurredAt;
        this.cause = cause;
        this.possession = possession;
        this.pairedAt = pairedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceUnpairedDto)) {
            return false;
        }
        DeviceUnpairedDto other = (DeviceUnpairedDto) o;
        if (!v5.p_2.a(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!v5.p_2.a(this.mineId, other.mineId)) {
            return false;
        }
        if (!v5.p_2.a(this.equipmentId, other.equipmentId)) {
            return false;
        }
        if (!v5.p_2.a(this.equipmentTag, other.equipmentTag)) {
            return false;
        }
        if (!v5.p_2.a(this.occurredAt, other.occurredAt)) {
            return false;
        }
        if (!v5.p_2.a(this.cause, other.cause)) {
            return false;
        }
        if (!v5.p_2.a(this.possession, other.possession)) {
            return false;
        }
        if (!v5.p_2.a(this.pairedAt, other.pairedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("DeviceUnpairedDto(deviceId=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", mineId=");
        stringBuilder.append(this.mineId);
        stringBuilder.append(", equipmentId=");
        stringBuilder.append(this.equipmentId);
        stringBuilder.append(", equipmentTag=");
        stringBuilder.append(this.equipmentTag);
        stringBuilder.append(", occurredAt=");
        stringBuilder.append(this.occurredAt);
        stringBuilder.append(", cause=");
        stringBuilder.append(this.cause);
        stringBuilder.append(", possession=");
        stringBuilder.append(this.possession);
        stringBuilder.append(", pairedAt=");
        stringBuilder.append(this.pairedAt);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        int result = this.deviceId.hashCode();
        result = result * 31 + this.mineId.hashCode();
        result = result * 31 + (this.equipmentId == null ? 0 : this.equipmentId.hashCode());
        result = result * 31 + this.equipmentTag.hashCode();
        result = result * 31 + this.occurredAt.hashCode();
        result = result * 31 + (this.cause == null ? 0 : this.cause.hashCode());
        result = result * 31 + (this.possession == null ? 0 : this.possession.hashCode());
        return result * 31 + (this.pairedAt != null ? this.pairedAt.hashCode() : 0);
    }
}
