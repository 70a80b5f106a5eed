/*
 * Pairs an equipment id with one ResponseInfo entry; both are optional and become null when absent
 * from decoded input. It gives value equality, hashing and a text form over the two fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentCurrentCodeDto$Companion;
import kotlinx.serialization.Serializable;

@Serializable
public final class ResponseBody {
    public static final EquipmentCurrentCodeDto$Companion Companion = new EquipmentCurrentCodeDto$Companion();

    public final String equipmentId;

    public final ResponseInfo code;

    // Конструктор для десериализации: биты seenMask отмечают, какие поля пришли
    public ResponseBody(int seenMask, final String equipmentId, final ResponseInfo code) {
        // Bit 0 is equipmentId and bit 1 is code; for example, seenMask 2 keeps code and sets
        // equipmentId to null whatever was passed.
        if ((seenMask & 1) == 0) {
            this.equipmentId = null;
        } else {
            this.equipmentId = equipmentId;
        }
        if ((seenMask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseBody)) {
            return false;
        }
        ResponseBody otherBody = (ResponseBody) other;
        if (!v5.p_2.a(equipmentId, otherBody.equipmentId)) {
            return false;
        }
        if (!v5.p_2.a(code, otherBody.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (equipmentId == null ? 0 : equipmentId.hashCode()) * 31;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form uses the label EquipmentCurrentCodeDto, the name on its Companion type,
        // not ResponseBody.
        return "EquipmentCurrentCodeDto(equipmentId=" + equipmentId + ", code=" + code + ")";
    }
}
